package de.zendenia.tellero.model.notification.message;

import de.zendenia.tellero.model.cookbook.CookbookCategory;
import de.zendenia.tellero.model.notification.NotificationMessage;

import java.io.Serializable;

/**
 * Notification Message is created...
 * <br/>
 * - when a cookbook category has been saved successfully<br/>
 * - cookbook category<br/>
 */
public class CookbookCategorySaved extends NotificationMessage implements Serializable {

    /**
     * Package-private with no setter. Only same-package code, deserialization or reflection can
     * fill it, and it is null otherwise.
     */
    CookbookCategory category;

    public CookbookCategory getCategory() {
        return category;
    }
}
