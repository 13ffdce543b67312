package de.tellero.api.model.shoppinglist;

import java.io.Serializable;

/**
 * A user who shares a shopping list.
 */
public class ListUser implements Serializable {

    private String id;

    public String getId() {
        return id;
    }
}
