/*
 * Navigation parameters for the ingredients search screen that carry one optional Origin. It can
 * be read from a Bundle, written with toBundle, and copied into ZutatensucheViewModel.origin by
 * inject. origin(Origin) returns this so calls can be chained after create().
 */
package de.zendenia.tellero.app.screen.zutatensuche;

import android.os.Bundle;

import de.tellero.raclette.routing.NavParams;
import de.zendenia.tellero.app.common.screencontext.Origin;

public final class ZutatensucheParams extends NavParams
        implements NavParams.Injector<ZutatensucheViewModel> {
      private Origin origin;

  public ZutatensucheParams(Bundle args) {
    // When the Bundle has no "origin" entry, getParcelable returns null and origin stays null.
    origin = args.getParcelable("origin");
  }

  public ZutatensucheParams() {
  }

  public static ZutatensucheParams from(Bundle args) {
    return new ZutatensucheParams(args);
  }

  public static ZutatensucheParams create() {
    return new ZutatensucheParams();
  }

  public void inject(ZutatensucheViewModel viewModel) {
    // Overwrites the view model's origin with this value, including null when none was set.
    viewModel.origin = origin;
  }

  public ZutatensucheParams origin(Origin origin) {
    this.origin = origin;
    return this;
  }

  public Origin origin() {
    return this.origin;
  }

  @Override
  public Bundle toBundle() {
    Bundle bundle = new Bundle();
    bundle.putParcelable("origin", origin);
    return bundle;
  }

}
