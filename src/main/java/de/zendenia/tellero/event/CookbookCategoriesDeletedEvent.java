/*
 * Response event that keeps the notification value in its superclass. It adds the list of category
 * ids given at construction, stored as the same list reference and not copied.
 */
package de.zendenia.tellero.event;

import de.tellero.api.model.notification.AbstractNotification;

import java.util.List;

/**
 * The getter returns that same list, so changes made by any holder are seen by all subscribers.
 */
public class CookbookCategoriesDeletedEvent extends VolleyResponseEvent<AbstractNotification> {

    final List<String> cookbookCategoryIds;

    public CookbookCategoriesDeletedEvent(final AbstractNotification value, final List<String> cookbookCategoryIds) {
        super(value);
        this.cookbookCategoryIds = cookbookCategoryIds;
    }

    public List<String> getCookbookCategoryIds() {
        return cookbookCategoryIds;
    }
}
