/*
 * Moves the ingredient view's three inputs between an Android Bundle and
 * RecipeIngredientsViewModel. Callers either chain the fluent setters on create() and call
 * toBundle(), or rebuild from a Bundle with from(). inject() then copies the values into the view
 * model's package-private fields. toBundle() and the Bundle constructor use the same three keys,
 * so a round trip keeps all three values.
 */
package de.zendenia.tellero.app.screen.rezeptdetail.ui.ingredients;

import android.os.Bundle;

import de.tellero.api.model.recipe.Recipe;
import de.tellero.raclette.routing.NavParams;

public final class RecipeIngredientsParams extends NavParams implements
    NavParams.Injector<RecipeIngredientsViewModel>
{
    private Recipe recipe;
    private boolean textSizeIsAdjustable;
    private int servings;

    /**
     * Missing keys fall back to Bundle defaults: recipe null, textSizeIsAdjustable false and
     * servings 0.
     */
    public RecipeIngredientsParams(Bundle bundle)
    {
        recipe = (Recipe) bundle.getSerializable("recipe");
        textSizeIsAdjustable = bundle.getBoolean("textSizeIsAdjustable");
        servings = bundle.getInt("servings");
    }

    public RecipeIngredientsParams()
    {
    }

    public static RecipeIngredientsParams from(Bundle bundle)
    {
        return new RecipeIngredientsParams(bundle);
    }

    public static RecipeIngredientsParams create()
    {
        return new RecipeIngredientsParams();
    }

    /**
     * Writes the fields directly, so the view model receives these values without any update()
     * call or change notification.
     */
    @Override
    public void inject(RecipeIngredientsViewModel recipeIngredientsViewModel)
    {
        recipeIngredientsViewModel.recipe = recipe;
        recipeIngredientsViewModel.textSizeIsAdjustable = textSizeIsAdjustable;
        recipeIngredientsViewModel.servings = servings;
    }

    public RecipeIngredientsParams recipe(Recipe recipe)
    {
        this.recipe = recipe;
        return this;
    }

    public RecipeIngredientsParams textSizeIsAdjustable(boolean textSizeIsAdjustable)
    {
        this.textSizeIsAdjustable = textSizeIsAdjustable;
        return this;
    }

    public RecipeIngredientsParams servings(int servings)
    {
        this.servings = servings;
        return this;
    }

    public Recipe recipe()
    {
        return recipe;
    }

    public boolean textSizeIsAdjustable()
    {
        return textSizeIsAdjustable;
    }

    public int servings()
    {
        return servings;
    }

    @Override
    public Bundle toBundle()
    {
        Bundle bundle = new Bundle();
        bundle.putSerializable("recipe", recipe);
        bundle.putBoolean("textSizeIsAdjustable", textSizeIsAdjustable);
        bundle.putInt("servings", servings);
        return bundle;
    }
}
