/*
 * Wraps a single CookbookCategory in a serializable NotificationMessage and exposes it through a
 * getter.
 */
package de.tellero.api.model.notification.message;

import de.tellero.api.model.cookbook.CookbookCategory;
import de.tellero.api.model.notification.NotificationMessage;

import java.io.Serializable;

public class CookbookCategorySaved extends NotificationMessage implements Serializable {
    /**
     * Package-private, so classes in this package can assign it directly, while outside code only
     * reads it through the getter.
     */
    CookbookCategory category;

    public CookbookCategory getCategory() {
        return category;
    }
}
