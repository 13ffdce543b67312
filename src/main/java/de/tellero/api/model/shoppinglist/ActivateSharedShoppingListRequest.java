/*
 * Serializable request body holding only the id of the shopping list to share.
 */
package de.tellero.api.model.shoppinglist;

import java.io.Serializable;

public class ActivateSharedShoppingListRequest implements Serializable {

    private String shoppingListId;

    /**
     * The package-private no-argument constructor leaves the id null.
     */
    ActivateSharedShoppingListRequest() {
    }

    public ActivateSharedShoppingListRequest(final String shoppingListId) {
        this.shoppingListId = shoppingListId;
    }

    public String getShoppingListId() {
        return shoppingListId;
    }

}
