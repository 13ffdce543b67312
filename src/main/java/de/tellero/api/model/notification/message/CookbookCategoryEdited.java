/*
 * Wraps a single CookbookCategory in a serializable NotificationMessage, readable only through its
 * getter.
 */
package de.tellero.api.model.notification.message;

import de.tellero.api.model.cookbook.CookbookCategory;
import de.tellero.api.model.notification.NotificationMessage;

import java.io.Serializable;

public class CookbookCategoryEdited extends NotificationMessage implements Serializable {

    /**
     * Private with no setter here, so callers can read but not replace it.
     */
    private CookbookCategory category;

    public CookbookCategory getCategory() {
        return category;
    }

}
