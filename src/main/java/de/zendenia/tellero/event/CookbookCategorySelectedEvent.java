/*
 * Event naming a selected category by two ids: a boxed Long, which may be null, and a String
 * server id.
 */
package de.zendenia.tellero.event;

public class CookbookCategorySelectedEvent implements Event {
    /**
     * The fields are not final, but no method shown changes them after construction.
     */
    Long cookbookCategoryId;
    String cookbookCategoryServerId;

    public CookbookCategorySelectedEvent(Long cookbookCategoryId, String cookbookCategoryServerId) {
        this.cookbookCategoryId = cookbookCategoryId;
        this.cookbookCategoryServerId = cookbookCategoryServerId;
    }

    public Long getCookbookCategoryId() {
        return cookbookCategoryId;
    }

    public String getCookbookCategoryServerId() {
        return cookbookCategoryServerId;
    }

}
