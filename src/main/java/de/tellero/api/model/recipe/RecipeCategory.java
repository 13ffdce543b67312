package de.tellero.api.model.recipe;

import java.io.Serializable;

/**
 * A recipe category of the category tree.
 */
public class RecipeCategory implements Serializable {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
