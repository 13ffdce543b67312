/*
 * Serializable pairing of an optional header text with a list of Ingredient objects. The list
 * starts null until setIngredients is called.
 */
package de.tellero.api.model;

import java.io.Serializable;
import java.util.ArrayList;

public class IngredientGroup implements Serializable {

    private String header;

    private ArrayList<Ingredient> ingredients;

    public String getHeader() {
        return header;
    }

    public void setHeader(final String header) {
        this.header = header;
    }

    public ArrayList<Ingredient> getIngredients() {
        return ingredients;
    }

    public void setIngredients(final ArrayList<Ingredient> ingredients) {
        this.ingredients = ingredients;
    }

    /**
     * Treats null, empty and whitespace-only headers as absent and never returns null. For
     * example, a header of "  " trims to empty and yields false.
     */
    public Boolean hasHeader() {
        return header != null && !header.trim().isEmpty();
    }
}
