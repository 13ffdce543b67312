package de.zendenia.tellero.model;

import java.io.Serializable;

/**
 * The group a cookbook belongs to.
 */
public class Group implements Serializable {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
