/*
 * Mutable carrier of what RecipeIngredientsViewModel.update needs: the recipe, the servings count
 * to scale amounts to, and whether ingredient text follows the adjustable text size.
 */
package de.zendenia.tellero.app.screen.rezeptdetail.ui.ingredients;

import de.tellero.api.model.recipe.Recipe;

public class RecipeIngredientsDisplayModel
{ 
    private Recipe recipe;
    private int servings;
    private boolean textSizeIsAdjustable;

    /**
     * textSizeIsAdjustable is unboxed into a primitive field here and in the setter, so a null
     * Boolean cannot be stored.
     */
    public RecipeIngredientsDisplayModel(Recipe recipe, Boolean textSizeIsAdjustable, int servings)
    {
        this.recipe = recipe;
        this.textSizeIsAdjustable = textSizeIsAdjustable;
        this.servings = servings;
    }

    public Recipe getRecipe()
    {
        return recipe;
    }

    public void setRecipe(Recipe recipe)
    {
        this.recipe = recipe;
    }

    public boolean isTextSizeAdjustable()
    {
        return textSizeIsAdjustable;
    }

    public void setTextSizeAdjustable(Boolean textSizeAdjustable)
    {
        this.textSizeIsAdjustable = textSizeAdjustable;
    }

    public int getServings()
    {
        return servings;
    }

    public void setServings(int servings)
    {
        this.servings = servings;
    }
}
