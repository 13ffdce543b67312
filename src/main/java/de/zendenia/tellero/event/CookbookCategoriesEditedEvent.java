/*
 * Response event that keeps the notification value in its superclass, together with the single
 * CbCategory given at construction. The getter returns that object unchanged.
 */
package de.zendenia.tellero.event;

import de.zendenia.tellero.greendao.CbCategory;
import de.tellero.api.model.notification.AbstractNotification;

public class CookbookCategoriesEditedEvent extends VolleyResponseEvent<AbstractNotification> {
    final CbCategory cookbookCategory;

    public CookbookCategoriesEditedEvent(final AbstractNotification value, final CbCategory cookbookCategory) {
        super(value);
        this.cookbookCategory = cookbookCategory;
    }

    public CbCategory getCookbookCategory() {
        return cookbookCategory;
    }
}
