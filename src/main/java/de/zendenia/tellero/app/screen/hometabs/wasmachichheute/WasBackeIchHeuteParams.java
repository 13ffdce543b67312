/*
 * Moves the tab's Origin between a Bundle and WasBackeIchHeuteViewModel. The Bundle constructor
 * and from read the parcelable stored under "origin", and the fluent origin setter can replace it.
 * toBundle writes it back under that key. inject copies it into the view model's package-private
 * origin field, so the view model only gets the value when inject is called.
 */
package de.zendenia.tellero.app.screen.hometabs.wasmachichheute;

import android.os.Bundle;

import de.tellero.raclette.routing.NavParams;
import de.zendenia.tellero.app.common.screencontext.Origin;

public final class WasBackeIchHeuteParams extends NavParams implements NavParams.Injector<WasBackeIchHeuteViewModel> {
  private Origin origin;

  public WasBackeIchHeuteParams(Bundle args) {
    super();
    // getParcelable returns null when the key is missing, which leaves origin null and puts null
    // under "origin" in toBundle.
    this.origin = args.getParcelable("origin");
  }

  public WasBackeIchHeuteParams() {
    super();
  }

  public static WasBackeIchHeuteParams from(Bundle bundle) {
    return new WasBackeIchHeuteParams(bundle);
  }

  public static WasBackeIchHeuteParams create() {
    return new WasBackeIchHeuteParams();
  }

  @Override
  public void inject(WasBackeIchHeuteViewModel model) {
    model.origin = this.origin;
  }

  public WasBackeIchHeuteParams origin(Origin value) {
    this.origin = value;
    return this;
  }

  public Origin origin() {
    return this.origin;
  }

  @Override
  public Bundle toBundle() {
    Bundle bundle = new Bundle();
    bundle.putParcelable("origin", this.origin);
    return bundle;
  }
}
