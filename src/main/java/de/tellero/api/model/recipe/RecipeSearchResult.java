package de.tellero.api.model.recipe;

import java.io.Serializable;

/**
 * One hit of a recipe search.
 */
public class RecipeSearchResult implements Serializable {

    private RecipeBase recipe;

    public RecipeBase getRecipe() {
        return recipe;
    }
}
