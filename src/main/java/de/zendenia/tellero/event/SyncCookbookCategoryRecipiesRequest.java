/*
 * Event that carries one category id. It is a primitive long, so it is never null.
 */
package de.zendenia.tellero.event;

public class SyncCookbookCategoryRecipiesRequest implements Event {

    final long cookbookCategoryId;

    public SyncCookbookCategoryRecipiesRequest(long cookbookCategoryId) {
        this.cookbookCategoryId = cookbookCategoryId;
    }

    public long getCookbookCategoryId() {
        return cookbookCategoryId;
    }
}
