package de.tellero.api.model;

import java.io.Serializable;

/**
 * One ingredient line of a recipe.
 */
public class Ingredient implements Serializable {

    private String name;

    public String getName() {
        return name;
    }
}
