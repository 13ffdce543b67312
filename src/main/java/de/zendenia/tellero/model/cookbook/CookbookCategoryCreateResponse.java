/*
 * Notification response that extracts the saved cookbook category from its CookbookCategorySaved
 * message.
 */
package de.zendenia.tellero.model.cookbook;

import de.tellero.api.model.notification.AbstractNotification;
import de.tellero.api.model.notification.message.CookbookCategorySaved;
import de.tellero.api.model.cookbook.CookbookCategory;

import java.io.Serializable;

public class CookbookCategoryCreateResponse extends AbstractNotification implements Serializable {

    public CookbookCategory findCookbookCategory() {
        // Looks up the CookbookCategorySaved message; if the lookup yields null, the method
        // returns null instead of a category.
        CookbookCategorySaved message = (CookbookCategorySaved) this.getNotification().getMessage(CookbookCategorySaved.class);
        return message != null ? message.getCategory() : null;
    }
}
