/*
 * Event that carries the list of category ids given at construction, stored and returned as the
 * same reference.
 */
package de.zendenia.tellero.event;

import java.util.List;

public class DeleteCookbookCategoriesRequest implements Event {
    final List<String> cookbookCategoryIds;

    public DeleteCookbookCategoriesRequest(final List<String> cookbookCategoryId) {
        this.cookbookCategoryIds = cookbookCategoryId;
    }

    public List<String> getCookbookCategoryIds() {
        return cookbookCategoryIds;
    }
}
