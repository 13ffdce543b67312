/*
 * Serializable holder for a RecipeBase list that starts as an empty ArrayList. getRecipes returns
 * the live list, so changes made to it show here. setRecipes replaces the list, null included.
 */
package de.tellero.api.model;

import de.tellero.api.model.recipe.RecipeBase;

import java.io.Serializable;
import java.util.ArrayList;

public class Favorites implements Serializable {

    private ArrayList<RecipeBase> recipes = new ArrayList<>();

    public Favorites() {
    }

    public ArrayList<RecipeBase> getRecipes() {
        return recipes;
    }

    public void setRecipes(ArrayList<RecipeBase> recipes) {
        this.recipes = recipes;
    }

}
