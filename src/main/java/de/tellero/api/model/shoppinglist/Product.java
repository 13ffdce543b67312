package de.tellero.api.model.shoppinglist;

import java.io.Serializable;

/**
 * One entry of a shopping list.
 */
public class Product implements Serializable {

    private String name;

    public String getName() {
        return name;
    }
}
