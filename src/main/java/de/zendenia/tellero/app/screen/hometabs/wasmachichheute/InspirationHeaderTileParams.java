/*
 * Maps a single screenContext string between a Bundle and an InspirationHeaderTileViewModel. It
 * reads and writes the value under the key "screenContext", the same key
 * InspirationHeaderTile.setScreenContext uses. inject copies the value into the view model's
 * package-private field.
 */
package de.zendenia.tellero.app.screen.hometabs.wasmachichheute;

import android.os.Bundle;

import de.tellero.raclette.routing.NavParams;

@SuppressWarnings( "ALL" )
public final class InspirationHeaderTileParams extends NavParams implements NavParams.Injector<InspirationHeaderTileViewModel> {

  private String screenContext;

  public InspirationHeaderTileParams(Bundle bundle) {
    // Gives null when the key is absent, for example when setScreenContext was never called on the
    // tile.
    this.screenContext = bundle.getString("screenContext");
  }

  public InspirationHeaderTileParams() {
  }

  public static InspirationHeaderTileParams from(Bundle bundle) {
    return new InspirationHeaderTileParams(bundle);
  }

  public static InspirationHeaderTileParams create() {
    return new InspirationHeaderTileParams();
  }

  @Override
  public void inject(InspirationHeaderTileViewModel target) {
    // Overwrites any earlier value on the target.
    target.screenContext = this.screenContext;
  }

  public InspirationHeaderTileParams screenContext(String value) {
    this.screenContext = value;
    return this;
  }

  public String screenContext() {
    return this.screenContext;
  }

  @Override
  public Bundle toBundle() {
    Bundle bundle = new Bundle();
    bundle.putString("screenContext", this.screenContext);
    return bundle;
  }
}
