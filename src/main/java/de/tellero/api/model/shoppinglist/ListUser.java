package de.tellero.api.model.shoppinglist;

import java.io.Serializable;

/**
 * A user who shares a shopping list.
 */
public class ListUser implements Serializable {

    private String id;

    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
