/*
 * Loads the recipes of one category of a cookbook with a GET and turns the parsed response into a
 * loaded event tagged with that category id. The cookbook id is used only for the URL and tag.
 */
package de.zendenia.tellero.schedule;

import com.android.volley.Request;

import de.zendenia.tellero.event.CookbookCategoryRecipesLoadedEvent;
import de.zendenia.tellero.event.Events;
import de.zendenia.tellero.event.VolleyResponseEvent;
import de.zendenia.tellero.model.cookbook.CookbookCategoryRecipeResponse;
import de.zendenia.tellero.util.ApiHelper;
import de.zendenia.tellero.util.json.GsonRequest;
import de.zendenia.tellero.util.singleton.UserSingleton;
import de.zendenia.tellero.util.singleton.VolleySingleton;

public class GetCookbookCategoryRecipiesJob extends BaseCookbookJob<CookbookCategoryRecipeResponse>{

    final UserSingleton userSingleton;
    final String cookbookCategoryId;
    final String cookbookId;

    /**
     * The arguments come in the order cookbookId, then cookbookCategoryId, which differs from the
     * order the fields are declared in.
     */
    public GetCookbookCategoryRecipiesJob(VolleySingleton volleySingleton, UserSingleton userSingleton,
                                          Events events, String cookbookId, String cookbookCategoryId) {
        super(volleySingleton, events);
        this.userSingleton = userSingleton;
        this.cookbookCategoryId = cookbookCategoryId;
        this.cookbookId = cookbookId;
    }

    @Override
    protected GsonRequest createRequest() {
        // Both ids go into the URL; the request has no body.
        return new GsonRequest<CookbookCategoryRecipeResponse>(Request.Method.GET,
                ApiHelper.getCookbookCategoryRecipesUrl(cookbookId, cookbookCategoryId),
                CookbookCategoryRecipeResponse.class, userSingleton.getAuthParams(),
                ResponseListener, ErrorListener);
    }

    @Override
    protected VolleyResponseEvent<CookbookCategoryRecipeResponse> getResponseEvent(CookbookCategoryRecipeResponse response) {
        // Only the category id is attached, so a listener can tell which category the returned
        // recipes belong to.
        return new CookbookCategoryRecipesLoadedEvent(response, cookbookCategoryId);
    }

    @Override
    public String getTag() {
        // Includes both ids, so loads of the same category in different cookbooks get distinct
        // tags.
        return super.getTag() + "##" + cookbookId + "##" + cookbookCategoryId;
    }
}
