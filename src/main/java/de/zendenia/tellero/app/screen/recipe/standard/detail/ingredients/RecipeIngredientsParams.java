/*
 * Moves the ingredients screen's three inputs between a Bundle and RecipeIngredientsViewModel. A
 * caller either builds one with create() and the chained setters and then calls toBundle, or
 * rebuilds it from a Bundle with from(). inject then copies the values into the view model's
 * package-private fields, which onViewModelCreated reads. The keys used here match the ones
 * RecipeIngredientsView.setDisplayModel writes, so a change to one side needs the same change on
 * the other.
 */
package de.zendenia.tellero.app.screen.recipe.standard.detail.ingredients;

import android.os.Bundle;

import de.tellero.api.model.recipe.Recipe;
import de.tellero.raclette.routing.NavParams;

public final class RecipeIngredientsParams extends NavParams implements NavParams.Injector<RecipeIngredientsViewModel> {

    private Recipe recipe;
    private boolean textSizeIsAdjustable;
    private int servings;

    public RecipeIngredientsParams(Bundle bundle) {
        // Absent keys fall back to the Bundle defaults: a null recipe, false for the flag and 0
        // servings.
        recipe = (Recipe) bundle.getSerializable("recipe");
        textSizeIsAdjustable = bundle.getBoolean("textSizeIsAdjustable");
        servings = bundle.getInt("servings");
    }

    public RecipeIngredientsParams() {
    }

    public static RecipeIngredientsParams from(Bundle bundle) {
        return new RecipeIngredientsParams(bundle);
    }

    public static RecipeIngredientsParams create() {
        return new RecipeIngredientsParams();
    }

    @Override
    public void inject(RecipeIngredientsViewModel viewModel) {
        // Overwrites all three fields, and they only take effect if this runs before
        // onViewModelCreated, which copies servings into servingsValue and reads recipe when
        // building the list.
        viewModel.recipe = recipe;
        viewModel.textSizeIsAdjustable = textSizeIsAdjustable;
        viewModel.servings = servings;
    }

    public RecipeIngredientsParams recipe(Recipe recipe) {
        this.recipe = recipe;
        return this;
    }

    public RecipeIngredientsParams textSizeIsAdjustable(boolean textSizeIsAdjustable) {
        this.textSizeIsAdjustable = textSizeIsAdjustable;
        return this;
    }

    public RecipeIngredientsParams servings(int servings) {
        this.servings = servings;
        return this;
    }

    public Recipe recipe() {
        return recipe;
    }

    public boolean textSizeIsAdjustable() {
        return textSizeIsAdjustable;
    }

    public int servings() {
        return servings;
    }

    @Override
    public Bundle toBundle() {
        final Bundle bundle = new Bundle();
        bundle.putSerializable("recipe", recipe);
        bundle.putBoolean("textSizeIsAdjustable", textSizeIsAdjustable);
        bundle.putInt("servings", servings);
        return bundle;
    }

}
