/*
 * Serializable holder for a RecipeBase list that starts as an empty ArrayList. getRecipes hands
 * out the live list, so callers can change it in place. setRecipes replaces the list, null
 * included.
 */
package de.tellero.api.model;

import de.tellero.api.model.recipe.RecipeBase;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RecentRecipes implements Serializable {

    private List<RecipeBase> recipes = new ArrayList<RecipeBase>();

    public RecentRecipes() {
    }

    public List<RecipeBase> getRecipes() {
        return recipes;
    }

    public void setRecipes(List<RecipeBase> recipes) {
        this.recipes = recipes;
    }
}
