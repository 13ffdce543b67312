package de.tellero.api.model.shoppinglist;

import java.io.Serializable;

/**
 * The device a shopping list sync comes from: the kind of its id, its name and the id.
 */
public class Device implements Serializable {

    private final String idType;
    private final String name;
    private final String id;

    public Device(String idType, String name, String id) {
        this.idType = idType;
        this.name = name;
        this.id = id;
    }
}
