/*
 * Carries a newly chosen servings count together with the id of the recipe it belongs to.
 * RecipeIngredientsViewModel fires it on each servings change after the first.
 */
package de.zendenia.tellero.app.screen.recipe.standard.detail.ingredients;

import de.zendenia.tellero.app.event.Event;

import rx.functions.Func1;

public class RecipeServingsSelectedEvent implements Event {

    String recipeId;

    int servings;

    public RecipeServingsSelectedEvent(int servings, String recipeId) {
        this.servings = servings;
        this.recipeId = recipeId;
    }

    public int getServings() {
        return servings;
    }

    public String getRecipeId() {
        return recipeId;
    }

    /**
     * Returns a predicate that keeps only events whose recipe id equals the given one, compared by
     * value with equals.
     */
    public static Func1<RecipeServingsSelectedEvent, Boolean> filterByRecipeId(final String recipeId) {
        return new Func1<RecipeServingsSelectedEvent, Boolean>() {
            @Override
            public Boolean call(RecipeServingsSelectedEvent event) {
                return event.getRecipeId().equals(recipeId);
            }
        };
    }
}
