package de.tellero.api.model.shoppinglist;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The whole shopping list as it is sent to the server, with the device it comes from.
 */
public class ShoppingListRequest implements Serializable {

    private Device device;
    private ArrayList<Product> products;

    public ShoppingListRequest(Device device, ArrayList<Product> products) {
        this.device = device;
        this.products = products;
    }

    public ArrayList<Product> getProducts() {
        return products;
    }
}
