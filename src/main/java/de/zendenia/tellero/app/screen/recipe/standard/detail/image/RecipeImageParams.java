/*
 * Navigation parameters holding one RecipeImageDisplayModel under the key "recipeImage". toBundle
 * serializes it, the Bundle constructor reads it back, and inject copies it into
 * RecipeImageViewModel's package-private field.
 */
package de.zendenia.tellero.app.screen.recipe.standard.detail.image;

import android.os.Bundle;

import de.tellero.raclette.routing.NavParams;

public final class RecipeImageParams extends NavParams implements NavParams.Injector<RecipeImageViewModel> {
  private RecipeImageDisplayModel recipeImage;

  public RecipeImageParams(final Bundle bundle) {
    // If the key is absent, recipeImage stays null.
    recipeImage = (RecipeImageDisplayModel) bundle.getSerializable("recipeImage");
  }

  public RecipeImageParams() {
  }

  public static RecipeImageParams from(final Bundle bundle) {
    return new RecipeImageParams(bundle);
  }

  public static RecipeImageParams create() {
    return new RecipeImageParams();
  }

  @Override
  public void inject(final RecipeImageViewModel viewModel) {
    // Must run before onViewModelCreated, which dereferences this field.
    viewModel.recipeImage = recipeImage;
  }

  /**
   * Returns this so calls can be chained, as the adapter does after create().
   */
  public RecipeImageParams recipeImage(final RecipeImageDisplayModel recipeImage) {
    this.recipeImage = recipeImage;
    return this;
  }

  public RecipeImageDisplayModel recipeImage() {
    return recipeImage;
  }

  @Override
  public Bundle toBundle() {
    Bundle bundle = new Bundle();
                bundle.putSerializable("recipeImage", recipeImage);
        return bundle;
  }

}
