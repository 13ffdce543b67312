/*
 * Saves a new note for one recipe in a cookbook with a PUT, and passes the response together with
 * the recipeId and note to an edited event. The body holds only the note, and the recipe is
 * identified solely by cookbookId and recipeId in the URL, with no category in the URL or tag.
 */
package de.zendenia.tellero.schedule;

import com.android.volley.Request;

import de.zendenia.tellero.TelleroApplication;
import de.zendenia.tellero.event.CookbookCategoryRecipeEditedEvent;
import de.zendenia.tellero.event.Events;
import de.tellero.api.model.cookbook.CookbookCategoryRecipeEditRequest;
import de.tellero.api.model.notification.AbstractNotification;
import de.zendenia.tellero.util.ApiHelper;
import de.zendenia.tellero.util.json.GsonRequest;
import de.zendenia.tellero.util.singleton.UserSingleton;
import de.zendenia.tellero.util.singleton.VolleySingleton;

public class EditCookbookCategoryRecipeJob extends BaseCookbookJob<AbstractNotification> {

    final UserSingleton userSingleton;
    final String cookbookId;
    final String recipeId;
    final String note;

    public EditCookbookCategoryRecipeJob(VolleySingleton volleySingleton, UserSingleton userSingleton,
                                         Events events, String cookbookId, String recipeId, String note) {
        super(volleySingleton, events);
        this.userSingleton = userSingleton;
        this.cookbookId = cookbookId;
        this.recipeId = recipeId;
        this.note = note;
    }

    @Override
    protected GsonRequest createRequest() {
        // The note is the only field sent; whatever value was given to the constructor, null
        // included, goes into the body unchanged.
        CookbookCategoryRecipeEditRequest request = new CookbookCategoryRecipeEditRequest(note);
        return new GsonRequest<AbstractNotification>(Request.Method.PUT,
                ApiHelper.getCookbookCategoryRecipeEditUrl(cookbookId, recipeId), null, request,
                AbstractNotification.class, userSingleton.getAuthParams(),
                ResponseListener, ErrorListener);
    }

    @Override
    protected CookbookCategoryRecipeEditedEvent getResponseEvent(AbstractNotification response) {
        // The event carries the note that was sent, not a value read back from the response.
        return new CookbookCategoryRecipeEditedEvent(response, recipeId, note);
    }

    @Override
    protected String getResponseMessageText() {
        // The text is looked up through the application context, so it is resolved when the method
        // is called; it reuses the cookbook_category_edit_success string.
        return TelleroApplication.getAppCtx().getResources().getString(de.zendenia.R.string.cookbook_category_edit_success);
    }

    @Override
    public String getTag() {
        // Two jobs for the same recipe in the same cookbook share this tag whatever note they
        // carry.
        return super.getTag() + "##" + cookbookId + "##" + recipeId;
    }
}
