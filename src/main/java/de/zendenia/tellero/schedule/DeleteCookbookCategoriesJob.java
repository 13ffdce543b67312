/*
 * Sends a POST with the given category ids to the cookbook's categories-delete endpoint. Success
 * fires a CookbookCategoriesDeletedEvent with the notification and the ids, and the message is a
 * plural picked by how many ids were given. Failure uses the base error event. The tag is the
 * class name plus the cookbook id and the id list.
 */
package de.zendenia.tellero.schedule;

import com.android.volley.Request;

import de.zendenia.R;
import de.zendenia.tellero.TelleroApplication;
import de.zendenia.tellero.event.CookbookCategoriesDeletedEvent;
import de.zendenia.tellero.event.Events;
import de.zendenia.tellero.model.cookbook.CookbookCategoryDeleteRequest;
import de.tellero.api.model.notification.AbstractNotification;
import de.zendenia.tellero.util.ApiHelper;
import de.zendenia.tellero.util.json.GsonRequest;
import de.zendenia.tellero.util.singleton.UserSingleton;
import de.zendenia.tellero.util.singleton.VolleySingleton;

import java.util.ArrayList;
import java.util.List;

/**
 * Deletes the categories matching the given ids.
 */
public class DeleteCookbookCategoriesJob extends BaseCookbookJob<AbstractNotification> {

    final UserSingleton userSingleton;
    final String cookbookId;
    final List<String> cookbookCategoryIds;

    public DeleteCookbookCategoriesJob(VolleySingleton volleySingleton, UserSingleton userSingleton, Events events,
                                       String cookbookId, List<String> cookbookCategoryIds) {
        super(volleySingleton, events);
        this.userSingleton = userSingleton;
        this.cookbookId = cookbookId;
        this.cookbookCategoryIds = cookbookCategoryIds;
    }

    @Override
    protected GsonRequest createRequest() {
        // The request body gets its own copy of the ids. The event further down uses the original
        // list.
        CookbookCategoryDeleteRequest request = new CookbookCategoryDeleteRequest(new ArrayList<>(cookbookCategoryIds));
        return new GsonRequest<>(Request.Method.POST, ApiHelper.getCookbookCategoriesDeleteUrl(cookbookId), null, request, AbstractNotification.class, userSingleton.getAuthParams(), ResponseListener, ErrorListener);
    }

    @Override
    protected CookbookCategoriesDeletedEvent getResponseEvent(AbstractNotification response) {
        // The event gets the list as passed in, not the copy sent to the server.
        return new CookbookCategoriesDeletedEvent(response, cookbookCategoryIds);
    }

    @Override
    protected String getResponseMessageText() {
        // The plural follows the id count, so deleting 1 category uses the singular form.
        return TelleroApplication.getAppCtx().getResources()
                .getQuantityString(R.plurals.cookbook_category_delete_success, cookbookCategoryIds.size());
    }

    public String getTag() {
        // toString gives the same text that string concatenation would produce, for example [a, b]
        // for a standard list.
        return super.getTag() + "##" + cookbookId + "##" + cookbookCategoryIds.toString();
    }

}
