/*
 * Fetches the current user's cookbook with a GET and wraps the parsed Cookbook in a loaded event.
 * No id is passed in; the user is identified only through the auth parameters.
 */
package de.zendenia.tellero.schedule;

import com.android.volley.Request;

import de.zendenia.tellero.event.CookbookLoadedEvent;
import de.zendenia.tellero.event.Events;
import de.zendenia.tellero.event.VolleyResponseEvent;
import de.zendenia.tellero.model.cookbook.Cookbook;
import de.zendenia.tellero.util.ApiHelper;
import de.zendenia.tellero.util.json.GsonRequest;
import de.zendenia.tellero.util.singleton.UserSingleton;
import de.zendenia.tellero.util.singleton.VolleySingleton;

public class GetCookbookJob extends BaseCookbookJob<Cookbook> {

    final UserSingleton userSingleton;

    public GetCookbookJob(VolleySingleton volleySingleton, UserSingleton userSingleton,
                          Events events) {
        super(volleySingleton, events);
        this.userSingleton = userSingleton;
    }

    @Override
    protected GsonRequest createRequest() {
        // getCookbookMyUrl takes no arguments, so which cookbook comes back depends only on
        // userSingleton.getAuthParams().
        return new GsonRequest<Cookbook>(Request.Method.GET,
                ApiHelper.getCookbookMyUrl(), Cookbook.class, userSingleton.getAuthParams(),
                ResponseListener, ErrorListener);
    }

    @Override
    protected VolleyResponseEvent<Cookbook> getResponseEvent(Cookbook response) {
        // There is no getTag override here, so each instance carries the unmodified base tag.
        return new CookbookLoadedEvent(response);
    }
}
