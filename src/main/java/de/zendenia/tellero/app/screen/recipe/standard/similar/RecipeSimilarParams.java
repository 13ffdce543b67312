/*
 * Navigation parameters for the similar-recipes screen. They carry one RecipeScreenResponse, set
 * either through the fluent setter or read back from a Bundle under the key "recipeScreen".
 * toBundle writes the value under the same key that the Bundle constructor reads. inject copies it
 * into the view model's package-private field before that field is used.
 */
package de.zendenia.tellero.app.screen.recipe.standard.similar;

import android.os.Bundle;

import de.tellero.api.model.recipe.RecipeScreenResponse;
import de.tellero.raclette.routing.NavParams;

public final class RecipeSimilarParams extends NavParams implements NavParams.Injector<RecipeSimilarViewModel> {

    private RecipeScreenResponse recipeScreen;

    @SuppressWarnings("unused")
    public RecipeSimilarParams(Bundle bundle) {
      this.recipeScreen = (RecipeScreenResponse) bundle.getSerializable("recipeScreen");
    }

    @SuppressWarnings("unused")
    public RecipeSimilarParams() {
    }

    public static RecipeSimilarParams from(Bundle bundle) {
      return new RecipeSimilarParams(bundle);
    }

    public static RecipeSimilarParams create() {
      // The no-argument form leaves recipeScreen null until the fluent setter is called.
      return new RecipeSimilarParams();
    }

    @Override
    public void inject(RecipeSimilarViewModel viewModel) {
      // Must run before the view model's onViewModelCreated, which reads recipeScreen.getRecipe()
      // without a null check.
      viewModel.recipeScreen = recipeScreen;
    }

    public RecipeSimilarParams recipeScreen(RecipeScreenResponse recipeScreen) {
      this.recipeScreen = recipeScreen;
      return this;
    }

    public RecipeScreenResponse recipeScreen() {
      return recipeScreen;
    }

    @Override
    public Bundle toBundle() {
      Bundle bundle = new Bundle();
      bundle.putSerializable("recipeScreen", recipeScreen);
      return bundle;
    }
}
