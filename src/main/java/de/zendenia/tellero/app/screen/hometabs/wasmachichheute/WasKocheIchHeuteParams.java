/*
 * Moves the tab's Origin between a Bundle and WasKocheIchHeuteViewModel. The Bundle constructor
 * and from read the parcelable stored under "origin", and the fluent origin setter can replace it.
 * toBundle writes it back under that key. inject copies it into the view model's package-private
 * origin field, so the view model only gets the value when inject is called.
 */
package de.zendenia.tellero.app.screen.hometabs.wasmachichheute;

import android.os.Bundle;

import de.tellero.raclette.routing.NavParams;
import de.zendenia.tellero.app.common.screencontext.Origin;

public final class WasKocheIchHeuteParams extends NavParams implements NavParams.Injector<WasKocheIchHeuteViewModel> {
  private Origin origin;

  public WasKocheIchHeuteParams(Bundle args) {
    super();
    // getParcelable returns null when the key is missing, which leaves origin null and puts null
    // under "origin" in toBundle.
    this.origin = args.getParcelable("origin");
  }

  public WasKocheIchHeuteParams() {
    super();
  }

  public static WasKocheIchHeuteParams from(Bundle bundle) {
    return new WasKocheIchHeuteParams(bundle);
  }

  public static WasKocheIchHeuteParams create() {
    return new WasKocheIchHeuteParams();
  }

  @Override
  public void inject(WasKocheIchHeuteViewModel model) {
    model.origin = this.origin;
  }

  public WasKocheIchHeuteParams origin(Origin value) {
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
