package de.tellero.api.model.cookbook;

import de.tellero.api.model.recipe.RecipeBase;

import java.io.Serializable;

/**
 * A recipe saved in a cookbook category, with the user's note on it.
 */
public class CookbookCategoryRecipe implements Serializable {

    private String note;
    private RecipeBase recipe;

    public String getNote() {
        return note;
    }

    public RecipeBase getRecipe() {
        return recipe;
    }
}
