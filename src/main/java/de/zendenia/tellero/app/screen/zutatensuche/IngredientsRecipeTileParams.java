/*
 * Carries the RecipeTileSettings of an ingredient-search recipe tile across navigation: the
 * chained setter fills it, toBundle() stores it as a Serializable under the key "settings", the
 * Bundle constructor or from() reads it back, and inject() copies it into the tile view model's
 * package-private field.
 */
package de.zendenia.tellero.app.screen.zutatensuche;

import android.os.Bundle;

import de.tellero.raclette.routing.NavParams;
import de.zendenia.tellero.app.views.recipe.RecipeTileSettings;

public final class IngredientsRecipeTileParams extends NavParams
    implements NavParams.Injector<de.zendenia.tellero.app.screen.zutatensuche.IngredientsRecipeTileViewModel> {

  private RecipeTileSettings settings;

  public IngredientsRecipeTileParams() {
  }

  public IngredientsRecipeTileParams(Bundle bundle) {
    // A bundle without the "settings" key leaves settings null, and a stored value of another type
    // makes this cast throw.
    settings = (RecipeTileSettings) bundle.getSerializable("settings");
  }

  public static IngredientsRecipeTileParams from(Bundle bundle) {
    return new IngredientsRecipeTileParams(bundle);
  }

  public static IngredientsRecipeTileParams create() {
    return new IngredientsRecipeTileParams();
  }

  @Override
  public void inject(
      IngredientsRecipeTileViewModel vm) {
    vm.settings = settings;
  }

  /**
   * Returns this so the call can be chained after create().
   */
  public IngredientsRecipeTileParams settings(RecipeTileSettings settings) {
    this.settings = settings;
    return this;
  }

  public RecipeTileSettings settings() {
    return this.settings;
  }

  @Override
  public Bundle toBundle() {
    Bundle bundle = new Bundle();
    bundle.putSerializable("settings", settings);
    return bundle;
  }

}
