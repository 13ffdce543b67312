/*
 * Carries one RecipeTileSettings between an Android Bundle and a RecipeOfTheDayTileViewModel. The
 * Bundle constructor reads it under the key "settings", toBundle writes it back under the same
 * key, and inject copies it into the view model.
 */
package de.zendenia.tellero.app.views.recipe.oftheday;

import android.os.Bundle;

import de.tellero.raclette.routing.NavParams;
import de.zendenia.tellero.app.views.recipe.RecipeTileSettings;

public final class RecipeOfTheDayTileParams extends NavParams
    implements NavParams.Injector<RecipeOfTheDayTileViewModel> {

  private RecipeTileSettings settings;

  public RecipeOfTheDayTileParams(Bundle bundle) {
    // Yields null when the key is absent. The key must stay identical to the one used in toBundle
    // and in RecipeOfTheDayTileView.setSettings.
    this.settings = (RecipeTileSettings) bundle.getSerializable("settings");
  }

  // Constructors ---------------------------------------------------------------------------------

  public RecipeOfTheDayTileParams() {
    super();
  }

  public static RecipeOfTheDayTileParams create() {
    return new RecipeOfTheDayTileParams();
  }

  public static RecipeOfTheDayTileParams from(Bundle bundle) {
    return new RecipeOfTheDayTileParams(bundle);
  }

  @Override public void inject(RecipeOfTheDayTileViewModel viewModel) {
    // Copies even a null value, and formatTitle dereferences settings whenever a promotion date
    // exists.
    viewModel.settings = this.settings;
  }

  // typesafe setter --------------------------------------------------------------------------

  public RecipeOfTheDayTileParams settings(RecipeTileSettings settings) {
    this.settings = settings;
    return this;
  }

  public RecipeTileSettings settings() {
    return this.settings;
  }

  @Override public Bundle toBundle() {
    Bundle bundle = new Bundle();
    bundle.putSerializable("settings", settings);
    return bundle;
  }
}
