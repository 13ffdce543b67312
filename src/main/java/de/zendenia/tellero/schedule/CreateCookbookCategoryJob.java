/*
 * Sends a POST to the cookbook's category-create endpoint with the given title and description,
 * and parses the reply as CookbookCategoryCreateResponse. Success fires a
 * CookbookCategoryCreatedEvent that wraps that response and carries the cookbook_category_created
 * string resource. Failure falls back to the base error event. The tag adds the cookbook id and
 * title to the class name.
 */
package de.zendenia.tellero.schedule;

import com.android.volley.Request;

import de.zendenia.R;
import de.zendenia.tellero.event.CookbookCategoryCreatedEvent;
import de.zendenia.tellero.event.Events;
import de.tellero.api.model.cookbook.CookbookCategoryCreateRequest;
import de.zendenia.tellero.model.cookbook.CookbookCategoryCreateResponse;
import de.zendenia.tellero.util.ApiHelper;
import de.zendenia.tellero.util.json.GsonRequest;
import de.zendenia.tellero.util.singleton.UserSingleton;
import de.zendenia.tellero.util.singleton.VolleySingleton;

/**
 * Creates a new cookbook category based on the given input.
 */
public class CreateCookbookCategoryJob extends BaseCookbookJob<CookbookCategoryCreateResponse> {

    final UserSingleton userSingleton;
    final String cookbookId;
    final String categoryTitle;
    final String categoryDescription;

    public CreateCookbookCategoryJob(VolleySingleton volleySingleton, UserSingleton userSingleton, Events events,
            String cookbookId, String categoryTitle, String categoryDescription) {
        super(volleySingleton, events);
        this.userSingleton = userSingleton;
        this.cookbookId = cookbookId;
        this.categoryTitle = categoryTitle;
        this.categoryDescription = categoryDescription;
    }

    @Override
    protected GsonRequest createRequest() {
        // Title and description go into the request body as given, with no check here.
        CookbookCategoryCreateRequest request = new CookbookCategoryCreateRequest(categoryTitle, categoryDescription);
        return new GsonRequest<CookbookCategoryCreateResponse>(Request.Method.POST, ApiHelper.getCookbookCategoryCreateUrl(cookbookId), null, request, CookbookCategoryCreateResponse.class, userSingleton.getAuthParams(), ResponseListener, ErrorListener);
    }

    @Override
    protected CookbookCategoryCreatedEvent getResponseEvent(CookbookCategoryCreateResponse response) {
        return new CookbookCategoryCreatedEvent(response);
    }

    @Override
    protected int getResponseMessageResource() {
        // A resource id is used instead of text, and the base class attaches it because it is not
        // -1.
        return R.string.cookbook_category_created;
    }

    public String getTag() {
        // The description is not part of the tag. Two jobs that create the same title in the same
        // cookbook share a tag, so cancelling one also cancels the other's request.
        return super.getTag() + "##" + cookbookId + "##" + categoryTitle;
    }

}
