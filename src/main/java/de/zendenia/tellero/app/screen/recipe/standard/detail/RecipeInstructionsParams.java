/*
 * Carries the recipe instruction inputs between a Bundle and RecipeInstructionsViewModel. The
 * Bundle constructor reads the recipe, the offline flag and the servings, while create plus the
 * fluent setters fill a fresh instance. inject copies all three into the view model's fields, and
 * toBundle writes them back under the same keys.
 */
package de.zendenia.tellero.app.screen.recipe.standard.detail;

import android.os.Bundle;

import de.tellero.api.model.recipe.Recipe;
import de.tellero.raclette.routing.NavParams;

public final class RecipeInstructionsParams extends NavParams implements NavParams.Injector<RecipeInstructionsViewModel> {
    private Recipe recipe;
    private boolean isOfflineMode;
    private Integer servings;
    public RecipeInstructionsParams(Bundle bundle) {
        this.recipe = (Recipe)bundle.getSerializable("recipe");
        this.isOfflineMode = bundle.getBoolean("isOfflineMode");
        // getInt yields 0 when the key is absent or maps to null, so servings read on this path is
        // never null.
        this.servings = bundle.getInt("servings");
    }

    public RecipeInstructionsParams() {
    }

    public static RecipeInstructionsParams from(Bundle bundle) {
        return new RecipeInstructionsParams(bundle);
    }

    public static RecipeInstructionsParams create() {
        return new RecipeInstructionsParams();
    }

    @Override
    public void inject(RecipeInstructionsViewModel viewModel) {
        viewModel.recipe = recipe;
        viewModel.isOfflineMode = isOfflineMode;
        viewModel.servings = servings;
    }

    public RecipeInstructionsParams recipe(Recipe recipe) {
        this.recipe = recipe;
        return this;
    }
    public RecipeInstructionsParams isOfflineMode(boolean isOfflineMode) {
        this.isOfflineMode = isOfflineMode;
        return this;
    }
    public RecipeInstructionsParams servings(Integer servings) {
        this.servings = servings;
        return this;
    }
    public Recipe recipe() {
        return this.recipe;
    }
    public boolean isOfflineMode() {
        return this.isOfflineMode;
    }
    public Integer servings() {
        return this.servings;
    }

    @Override public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("recipe", recipe);
        bundle.putBoolean("isOfflineMode", isOfflineMode);
        // Servings are left out when null, because putInt takes a primitive. Reading such a Bundle
        // back gives 0 servings.
        if (servings != null) {
            bundle.putInt("servings", servings);
        }
        return bundle;
    }
}
