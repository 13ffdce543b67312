/*
 * Wraps one converted recipe, together with a fixed tracking tag, into the body posted to the
 * transfer service.
 */
package de.zendenia.tellero.app.avocando.model;

import com.google.gson.annotations.SerializedName;

import de.tellero.api.model.recipe.Recipe;

import java.util.ArrayList;

public class AvocandoRequest {
    @SerializedName("recipes")
    private ArrayList<AvocandoRecipe> recipes;
    private String tracking_tag;

    public AvocandoRequest () {
    }

    public AvocandoRequest(Recipe recipe, Integer servings) {
        this.recipes = new ArrayList<>(1);
        final AvocandoRecipe avocandoRecipe = new AvocandoRecipe(recipe);
        // A non-null servings replaces the recipe's servings only after conversion, so base
        // amounts stay relative to the recipe's own servings. For example, a 4-serving recipe with
        // an amount of 400, sent with servings 2, still has base amount "100.0" and servings 2.
        if (servings != null) {
            avocandoRecipe.setServings(servings);
        }
        this.recipes.add(avocandoRecipe);
        this.tracking_tag = "android_app";
    }

    public ArrayList<AvocandoRecipe> getRecipes() {
        return recipes;
    }

    public void setRecipes(ArrayList<AvocandoRecipe> recipes) {
        this.recipes = recipes;
    }

    public String getTracking_tag() {
        return tracking_tag;
    }

    public void setTracking_tag(String tracking_tag) {
        this.tracking_tag = tracking_tag;
    }
}
