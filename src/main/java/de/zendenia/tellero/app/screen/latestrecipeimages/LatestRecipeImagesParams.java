/*
 * Carries the origin argument for the latest recipe images screen. It is set by a chaining setter,
 * written to a Bundle under the key "origin" and read back by the Bundle constructor. inject then
 * copies the origin into the view model.
 */
package de.zendenia.tellero.app.screen.latestrecipeimages;

import android.os.Bundle;

import de.tellero.raclette.routing.NavParams;
import de.zendenia.tellero.app.common.screencontext.Origin;

public final class LatestRecipeImagesParams extends NavParams implements NavParams.Injector<LatestRecipeImagesViewModel>{
  private Origin origin;

  /**
   Create from an existing {@link Bundle}
   */
  public LatestRecipeImagesParams(Bundle bundle) {
    // Uses the same "origin" key as toBundle, and a missing key leaves origin null.
    origin = bundle.getParcelable("origin");
  }

  /**
   Empty constructor
   */
  public LatestRecipeImagesParams() {
  }

  /**
   Create from {@link Bundle} with {@link #from(Bundle)}
   */
  public static LatestRecipeImagesParams from(Bundle bundle) {
    return new LatestRecipeImagesParams(bundle);
  }

  public static LatestRecipeImagesParams create() {
    return new LatestRecipeImagesParams();
  }

  @Override
  public void inject(LatestRecipeImagesViewModel viewModel) {
    // The view model gets the origin only when the params inject it.
    viewModel.origin = origin;
  }

  /**
   * Returns this, so it can chain after create().
   */
  public LatestRecipeImagesParams origin(Origin origin) {
    this.origin = origin;
    return this;
  }

  public Origin origin() {
    return origin;
  }

  @Override
  public Bundle toBundle() {
    // A new Bundle is built on every call.
    final Bundle result = new Bundle();
    result.putParcelable("origin", origin);

    return result;
  }
}
