package de.tellero.api.model.shoppinglist;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The whole shopping list as it is sent to the server.
 */
public class ShoppingListRequest implements Serializable {

    private ArrayList<Product> products;

    public ShoppingListRequest(ArrayList<Product> products) {
        this.products = products;
    }

    public ArrayList<Product> getProducts() {
        return products;
    }
}
