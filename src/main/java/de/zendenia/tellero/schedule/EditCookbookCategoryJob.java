/*
 * Pushes the local name and description of one cookbook category to the server with a PUT, then
 * reports the result as an edited event carrying the same CbCategory. The server side is addressed
 * by the category's server id, while the job tag is built from its local id.
 */
package de.zendenia.tellero.schedule;

import com.android.volley.Request;

import de.zendenia.tellero.event.CookbookCategoriesEditedEvent;
import de.zendenia.tellero.event.Events;
import de.zendenia.tellero.greendao.CbCategory;
import de.tellero.api.model.cookbook.CookbookCategoryEditRequest;
import de.tellero.api.model.notification.AbstractNotification;
import de.zendenia.tellero.util.ApiHelper;
import de.zendenia.tellero.util.json.GsonRequest;
import de.zendenia.tellero.util.singleton.UserSingleton;
import de.zendenia.tellero.util.singleton.VolleySingleton;

public class EditCookbookCategoryJob extends BaseCookbookJob<AbstractNotification>{

    final UserSingleton userSingleton;
    final String cookbookId;
    final CbCategory cbCategory;

    public EditCookbookCategoryJob(VolleySingleton volleySingleton, UserSingleton userSingleton, Events events, String cookbookId, CbCategory cbCategory) {
        super(volleySingleton, events);
        this.userSingleton = userSingleton;
        this.cookbookId = cookbookId;
        this.cbCategory = cbCategory;
    }

    @Override
    protected GsonRequest createRequest() {
        // Only the name and description text are sent, read from cbCategory when the request is
        // built, not when the job is constructed.
        CookbookCategoryEditRequest request = new CookbookCategoryEditRequest(cbCategory.getName(), cbCategory.getDescriptionText());
        // The URL uses getServerId(), so the category must already have a server id when this
        // runs.
        return new GsonRequest<AbstractNotification>(Request.Method.PUT,
                ApiHelper.getCookbookCategoryEditUrl(cookbookId, cbCategory.getServerId()), null, request,
                AbstractNotification.class, userSingleton.getAuthParams(),
                ResponseListener, ErrorListener);
    }

    @Override
    protected CookbookCategoriesEditedEvent getResponseEvent(AbstractNotification response) {
        return new CookbookCategoriesEditedEvent(response, cbCategory);
    }

    @Override
    protected int getResponseMessageResource() {
        // This job reports success through a string resource id rather than by overriding
        // getResponseMessageText.
        return de.zendenia.R.string.cookbook_category_edit_success;
    }

    @Override
    public String getTag() {
        // The tag uses cbCategory.getId(), not the server id used in the URL.
        return super.getTag() + "##" + cookbookId + "##" + cbCategory.getId();
    }
}
