/*
 * Carries the button view model's three inputs through a Bundle. Values arrive either from a
 * Bundle, via from() or the Bundle constructor, or from create() followed by the fluent setters.
 * toBundle() writes them back under the same keys, and inject() copies them into the view model's
 * package-private fields.
 */
package de.zendenia.tellero.app.screen.recipe.standard.detail;

import android.os.Bundle;

import de.tellero.api.model.recipe.RecipeScreenResponse;
import de.tellero.raclette.routing.NavParams;

public final class RecipeButtonsSmartlistShareSaveParams extends NavParams
    implements NavParams.Injector<RecipeButtonsSmartlistShareSaveViewModel> {
  private boolean isOfflineMode;

  private RecipeScreenResponse recipeScreenResponse;

  private int servings;

  public static RecipeButtonsSmartlistShareSaveParams from(Bundle bundle) {
    return new RecipeButtonsSmartlistShareSaveParams(bundle);
  }

  public static RecipeButtonsSmartlistShareSaveParams create() {
    return new RecipeButtonsSmartlistShareSaveParams();
  }

  /**
   * Missing keys fall back to the Bundle defaults: false for the flag, null for the response and 0
   * for servings.
   */
  public RecipeButtonsSmartlistShareSaveParams(Bundle bundle) {
    isOfflineMode = bundle.getBoolean("isOfflineMode");
    recipeScreenResponse = (RecipeScreenResponse) bundle.getSerializable("recipeScreenResponse");
    servings = bundle.getInt("servings");
  }

  public RecipeButtonsSmartlistShareSaveParams() {
  }

  @Override
  public void inject(RecipeButtonsSmartlistShareSaveViewModel viewModel) {
    viewModel.isOfflineMode = isOfflineMode;
    viewModel.recipeScreenResponse = recipeScreenResponse;
    viewModel.servings = servings;
  }

  /**
   * Each setter returns this so calls can be chained, as in create().servings(4).toBundle().
   */
  public RecipeButtonsSmartlistShareSaveParams isOfflineMode(boolean isOfflineMode) {
    this.isOfflineMode = isOfflineMode;
    return this;
  }

  public RecipeButtonsSmartlistShareSaveParams recipeScreenResponse(RecipeScreenResponse recipeScreenResponse) {
    this.recipeScreenResponse = recipeScreenResponse;
    return this;
  }

  public RecipeButtonsSmartlistShareSaveParams servings(int servings) {
    this.servings = servings;
    return this;
  }

  public boolean isOfflineMode() {
    return isOfflineMode;
  }

  public RecipeScreenResponse recipeScreenResponse() {
    return recipeScreenResponse;
  }

  public int servings() {
    return servings;
  }

  @Override
  public Bundle toBundle() {
    final Bundle bundle = new Bundle();
    bundle.putBoolean("isOfflineMode", isOfflineMode);
    bundle.putSerializable("recipeScreenResponse", recipeScreenResponse);
    bundle.putInt("servings", servings);
    return bundle;
  }
}
