/*
 * Carries the arguments for the recipe cook screen: an origin, a servings count and a recipe. They
 * are built by chaining setters, written to a Bundle with toBundle, and read back through the
 * Bundle constructor or from(). The same keys are used in both directions, so both sides must
 * change together. inject hands the origin and the recipe to a RecipeCookViewViewModel.
 */
package de.zendenia.tellero.app.screen.kochansicht;

import android.os.Bundle;

import de.tellero.api.model.recipe.Recipe;
import de.tellero.raclette.routing.NavParams;
import de.zendenia.tellero.app.common.screencontext.Origin;

public final class RecipeCookViewParams extends NavParams implements NavParams.Injector<RecipeCookViewViewModel>{
  private Origin origin;
  private int servingsParam;
  private Recipe recipeParam;

  /**
   Create from an existing {@link Bundle}
   */
  public RecipeCookViewParams(Bundle bundle) {
    // The keys here must match the ones written in toBundle, or the values come back empty.
    origin = bundle.getParcelable("origin");
    // If the key is absent, Bundle.getInt returns 0.
    servingsParam = bundle.getInt("servingsParam");
    // The recipe is read back as a Serializable and cast to Recipe, matching putSerializable in
    // toBundle.
    recipeParam = (de.tellero.api.model.recipe.Recipe) bundle.getSerializable("recipeParam");
  }

  /**
   Empty constructor
   */
  public RecipeCookViewParams() {
  }

  /**
   Create from {@link Bundle} with {@link #from(Bundle)}
   */
  public static RecipeCookViewParams from(Bundle bundle) {
    return new RecipeCookViewParams(bundle);
  }

  public static RecipeCookViewParams create() {
    return new RecipeCookViewParams();
  }

  @Override
  public void inject(RecipeCookViewViewModel viewModel) {
    viewModel.origin = origin;
    viewModel.recipeParam = recipeParam;
  }

  /**
   * Each setter returns this, so calls can chain, as in create().origin(o).recipeParam(r).
   */
  public RecipeCookViewParams origin(Origin origin) {
    this.origin = origin;
    return this;
  }

  public RecipeCookViewParams servingsParam(int servingsParam) {
    this.servingsParam = servingsParam;
    return this;
  }

  public RecipeCookViewParams recipeParam(Recipe recipeParam) {
    this.recipeParam = recipeParam;
    return this;
  }

  public Origin origin() {
    return origin;
  }

  public int servingsParam() {
    return servingsParam;
  }

  public Recipe recipeParam() {
    return recipeParam;
  }

  @Override
  public Bundle toBundle() {
    final Bundle result = new Bundle();
    result.putParcelable("origin", origin);
    result.putInt("servingsParam", servingsParam);
    result.putSerializable("recipeParam", recipeParam);

    return result;
  }
}
