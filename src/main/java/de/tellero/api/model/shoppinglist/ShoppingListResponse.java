/*
 * Result of a list sync: the products plus per-list metadata, both starting as empty lists.
 */
package de.tellero.api.model.shoppinglist;

import de.tellero.api.model.notification.AbstractNotification;

import java.io.Serializable;
import java.util.ArrayList;

public class ShoppingListResponse extends AbstractNotification implements Serializable {

    private ArrayList<Product> products;
    private ArrayList<ShoppingListInfoModel> lists;

    public ShoppingListResponse() {
        products = new ArrayList<>();
        lists = new ArrayList<>();
    }

    public ArrayList<Product> getProducts() {
        return products;
    }

    public void setProducts(final ArrayList<Product> products) {
        this.products = products;
    }

    /**
     * Returns the entry in lists whose non-null id equals the given id. With no match, for example
     * id "a" against entries "b" and "c", it returns a new private model for "a" and does not add
     * it to lists.
     */
    public ShoppingListInfoModel findListInfo(final String id) {
        for (ShoppingListInfoModel model : lists) {
            if (model.getId() != null && model.getId().equals(id)) {
                return model;
            }
        }
        return ShoppingListInfoModel.newPrivate(id);
    }

}
