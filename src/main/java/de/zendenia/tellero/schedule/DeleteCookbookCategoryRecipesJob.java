/*
 * Sends one request that removes a list of recipes from one category of a cookbook, and supplies
 * the event, message and tag that the inherited BaseCookbookJob hooks ask for. createRequest
 * builds the body from categoryId and recipeIds and wires in the inherited ResponseListener and
 * ErrorListener. The response, the same recipeIds and categoryId then go into the deleted event.
 */
package de.zendenia.tellero.schedule;

import com.android.volley.Request;

import de.zendenia.tellero.TelleroApplication;
import de.zendenia.tellero.event.CookbookCategoryRecipesDeletedEvent;
import de.zendenia.tellero.event.Events;
import de.tellero.api.model.cookbook.CookbookCategoryRecipeDeleteRequest;
import de.tellero.api.model.notification.AbstractNotification;
import de.zendenia.tellero.util.ApiHelper;
import de.zendenia.tellero.util.json.GsonRequest;
import de.zendenia.tellero.util.singleton.UserSingleton;
import de.zendenia.tellero.util.singleton.VolleySingleton;

import java.util.List;

public class DeleteCookbookCategoryRecipesJob extends BaseCookbookJob<AbstractNotification> {

    final UserSingleton userSingleton;
    final String cookbookId;
    final String categoryId;
    final List<String> recipeIds;

    public DeleteCookbookCategoryRecipesJob(VolleySingleton volleySingleton, UserSingleton userSingleton,
                                            Events events, String cookbookId, String categoryId, List<String> recipeIds) {
        super(volleySingleton, events);
        this.userSingleton = userSingleton;
        this.cookbookId = cookbookId;
        this.categoryId = categoryId;
        this.recipeIds = recipeIds;
    }

    @Override
    protected GsonRequest createRequest() {
        // The body names the category and the server ids to remove; the same request type is also
        // sent by MoveCookbookCategoryRecipesJob when it clears the source category.
        CookbookCategoryRecipeDeleteRequest request = new CookbookCategoryRecipeDeleteRequest(categoryId, true, recipeIds);
        return new GsonRequest<AbstractNotification>(Request.Method.POST,
                ApiHelper.getCookbookCategoryRecipeDeleteUrl(cookbookId), null, request,
                AbstractNotification.class, userSingleton.getAuthParams(),
                ResponseListener, ErrorListener);
    }

    @Override
    protected CookbookCategoryRecipesDeletedEvent getResponseEvent(AbstractNotification response) {
        return new CookbookCategoryRecipesDeletedEvent(response, recipeIds, categoryId);
    }

    @Override
    protected String getResponseMessageText() {
        // Android picks the plural form from recipeIds.size(), so deleting 1 recipe and deleting 3
        // recipes can show differently worded messages.
        return TelleroApplication.getAppCtx().getResources().getQuantityString(de.zendenia.R.plurals.cookbook_category_recipe_delete_success, recipeIds.size());
    }

    @Override
    public String getTag() {
        // The tag joins the base tag, cookbook, category and the list's string form with "##", so
        // jobs for a different list of ids get a different tag.
        return super.getTag() + "##" + cookbookId + "##" + categoryId + "##" + recipeIds;
    }
}
