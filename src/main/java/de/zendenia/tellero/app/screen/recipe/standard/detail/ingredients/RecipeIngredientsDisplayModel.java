/*
 * Carries the recipe, the text-size flag and the servings count into the ingredients view.
 * RecipeIngredientsView.setDisplayModel hands it to RecipeIngredientsViewModel.update when a view
 * model exists, and otherwise packs its three values into a params bundle.
 */
package de.zendenia.tellero.app.screen.recipe.standard.detail.ingredients;

import de.tellero.api.model.recipe.Recipe;

public class RecipeIngredientsDisplayModel {

    private Recipe recipe;
    private boolean textSizeIsAdjustable;
    private int servings;

    /**
     * textSizeIsAdjustable is unboxed on assignment, so passing null throws a
     * NullPointerException. setTextSizeAdjustable follows the same rule.
     */
    public RecipeIngredientsDisplayModel(Recipe recipe, Boolean textSizeIsAdjustable, int servings) {
        this.recipe = recipe;
        this.textSizeIsAdjustable = textSizeIsAdjustable;
        this.servings = servings;
    }

    public Recipe getRecipe() {
        return recipe;
    }

    public void setRecipe(Recipe recipe) {
        this.recipe = recipe;
    }

    public boolean isTextSizeAdjustable() {
        return textSizeIsAdjustable;
    }

    public void setTextSizeAdjustable(Boolean textSizeAdjustable) {
        this.textSizeIsAdjustable = textSizeAdjustable;
    }

    public int getServings() {
        return servings;
    }

    /**
     * Plain setter: update copies the values out of this object, so changing servings or the flag
     * afterwards has no effect until setDisplayModel is called again.
     */
    public void setServings(int servings) {
        this.servings = servings;
    }
}
