package de.tellero.api.model.recipe;

import java.io.Serializable;

/**
 * A user's comment on a recipe.
 */
public class RecipeComment implements Serializable {

    private String id;
    private String text;

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }
}
