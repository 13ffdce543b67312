/*
 * Image model tied to a recipe by its recipe id. Equality and hash code use only recipeId and
 * ignore every field inherited from Image, so any two images with the same recipe id compare
 * equal.
 */
package de.tellero.api.model.recipe;

import de.tellero.api.model.Image;

import java.io.Serializable;

public class RecipeImage extends Image implements Serializable {

    private String recipeId;

    public String getRecipeId() {
        return recipeId;
    }

    public void setRecipeId(String recipeId) {
        this.recipeId = recipeId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RecipeImage that = (RecipeImage) o;

        // Null-safe comparison where two null ids count as equal; hashCode matches this by
        // returning 0 for a null id.
        if (recipeId != null ? !recipeId.equals(that.recipeId) : that.recipeId != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        return recipeId != null ? recipeId.hashCode() : 0;
    }
}
