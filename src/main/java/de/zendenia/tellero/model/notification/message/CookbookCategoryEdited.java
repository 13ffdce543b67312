package de.zendenia.tellero.model.notification.message;

import de.zendenia.tellero.model.cookbook.CookbookCategory;
import de.zendenia.tellero.model.notification.NotificationMessage;

import java.io.Serializable;

/**
 * Notification Message is created...
 * <br/>
 * - when a cookbook category has been edited successfully<br/>
 * - cookbook category<br/>
 */
public class CookbookCategoryEdited extends NotificationMessage implements Serializable {

    /**
     * There is no setter, so category is filled only by deserialization or reflection. Otherwise
     * it stays null.
     */
    private CookbookCategory category;

    public CookbookCategoryEdited() {}

    public CookbookCategory getCategory() {
        return category;
    }
}
