/*
 * Loads all categories of one cookbook with a GET and wraps the parsed CookbookCategoryResponse in
 * a loaded event. The fullsync flag does not change the request; it is only handed on to the
 * event.
 */
package de.zendenia.tellero.schedule;

import com.android.volley.Request;

import de.zendenia.tellero.event.CookbookCategoriesLoadedEvent;
import de.zendenia.tellero.event.Events;
import de.zendenia.tellero.event.VolleyResponseEvent;
import de.tellero.api.models.cookbook.CookbookCategoryResponse;
import de.zendenia.tellero.util.ApiHelper;
import de.zendenia.tellero.util.json.GsonRequest;
import de.zendenia.tellero.util.singleton.UserSingleton;
import de.zendenia.tellero.util.singleton.VolleySingleton;

public class GetCookbookCategoriesJob extends BaseCookbookJob<CookbookCategoryResponse> {

    final UserSingleton userSingleton;
    final String cookbookId;
    /**
     * Only passed through to CookbookCategoriesLoadedEvent; the URL and tag ignore it.
     */
    final boolean fullsync;

    public GetCookbookCategoriesJob(VolleySingleton volleySingleton, UserSingleton userSingleton,
                                    Events events, String cookbookId, boolean fullsync) {
        super(volleySingleton, events);
        this.userSingleton = userSingleton;
        this.cookbookId = cookbookId;
        this.fullsync = fullsync;
    }

    @Override
    protected GsonRequest createRequest() {
        // A GET carries no body, so the shorter GsonRequest constructor is used with just the URL,
        // response class, auth parameters and listeners.
        return new GsonRequest<CookbookCategoryResponse>(Request.Method.GET,
                ApiHelper.getCookbookCategoriesUrl(cookbookId), CookbookCategoryResponse.class,
                userSingleton.getAuthParams(), ResponseListener, ErrorListener);
    }

    @Override
    protected VolleyResponseEvent<CookbookCategoryResponse> getResponseEvent(CookbookCategoryResponse response) {
        return new CookbookCategoriesLoadedEvent(response, fullsync);
    }

    @Override
    public String getTag() {
        // The tag leaves out fullsync, so a full and a partial load of the same cookbook get the
        // same tag.
        return super.getTag() + "##" + cookbookId;
    }
}
