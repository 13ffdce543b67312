package de.tellero.api.model.shoppinglist;

import java.io.Serializable;

/**
 * Tags a shopping list product with what it belongs to; type says what ("list", "recipe",
 * "userlist", "placeholder", "servings", "sortingBy", "productGroup").
 */
public class Label implements Serializable, Comparable<Label> {

    private String id;
    private String name;
    private String type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /** By name, ignoring case; a label without name comes first. */
    @Override
    public int compareTo(Label other) {
        if (name == null || other.name == null) {
            return name == null ? (other.name == null ? 0 : -1) : 1;
        }
        return name.compareToIgnoreCase(other.name);
    }
}
