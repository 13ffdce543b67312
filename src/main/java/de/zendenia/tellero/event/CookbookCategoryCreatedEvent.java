/*
 * Response event whose only data is the create response, held by the superclass.
 */
package de.zendenia.tellero.event;

import de.zendenia.tellero.model.cookbook.CookbookCategoryCreateResponse;

public class CookbookCategoryCreatedEvent extends VolleyResponseEvent<CookbookCategoryCreateResponse> {

    public CookbookCategoryCreatedEvent(final CookbookCategoryCreateResponse cookbookCategoryCreateResponse) {
        super(cookbookCategoryCreateResponse);
    }
}
