/*
 * Reply to a share request: the inherited notification data plus a list id.
 */
package de.tellero.api.model.shoppinglist;

import de.tellero.api.model.notification.AbstractNotification;

import java.io.Serializable;

public class ActivateSharedShoppinglistResponse extends AbstractNotification implements Serializable {

    /**
     * The field is public, so it can be read or set without the accessors.
     */
    public String shoppingListId;

    public String getShoppingListId() {
        return shoppingListId;
    }

    public void setShoppingListId(final String shoppingListId) {
        this.shoppingListId = shoppingListId;
    }

}
