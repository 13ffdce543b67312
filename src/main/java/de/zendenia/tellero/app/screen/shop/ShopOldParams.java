/*
 * Carries the navigation origin for the old shop screen. The origin is set fluently through
 * origin(Origin) and written by toBundle under the key "origin". The Bundle constructor or from()
 * reads it back, and inject() copies it into the view model's origin field.
 */
package de.zendenia.tellero.app.screen.shop;

import android.os.Bundle;

import de.tellero.raclette.routing.NavParams;
import de.zendenia.tellero.app.common.screencontext.Origin;

public final class ShopOldParams extends NavParams implements NavParams.Injector<ShopOldViewModel> {
  private Origin origin;

  public ShopOldParams(Bundle savedState) {
    // This key must match the one used in toBundle. A bundle without it leaves origin null, which
    // ShopOldViewModel.trackPi treats as having no explicit origin.
    origin = savedState.getParcelable("origin");
  }

  public ShopOldParams() {}

  public static ShopOldParams from(Bundle savedState) {
    return new ShopOldParams(savedState);
  }

  public static ShopOldParams create() {
    return new ShopOldParams();
  }

  @Override
  public void inject(ShopOldViewModel viewModel) {
    viewModel.origin = origin;
  }

  public ShopOldParams origin(Origin origin) {
    this.origin = origin;
    return this;
  }

  public Origin origin() {
    return origin;
  }

  public Bundle toBundle() {
    final Bundle bundle = new Bundle();
    bundle.putParcelable("origin", this.origin);
    return bundle;
  }
}
