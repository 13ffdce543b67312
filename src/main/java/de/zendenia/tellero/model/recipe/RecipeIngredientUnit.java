package de.zendenia.tellero.model.recipe;

import java.io.Serializable;

/**
 * A unit an ingredient amount can be given in, as the server lists them.
 */
public class RecipeIngredientUnit implements Serializable {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
