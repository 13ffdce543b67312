/*
 * Maps a single screenContext string between a Bundle and an ImageCardAdTileViewModel. The Bundle
 * constructor reads it under the key "screenContext", and toBundle writes it back under that same
 * key. inject copies it into the view model's package-private field. The fluent setter returns
 * this, so it can be chained after create().
 */
package de.zendenia.tellero.app.screen.hometabs.wasmachichheute;

import android.os.Bundle;

import de.tellero.raclette.routing.NavParams;

@SuppressWarnings( "ALL" )
public final class ImageCardAdTileParams extends NavParams implements NavParams.Injector<ImageCardAdTileViewModel> {

  private String screenContext;

  public ImageCardAdTileParams(Bundle bundle) {
    // Bundle.getString gives null when the key is absent, so the field stays null and inject
    // passes null on to the view model.
    this.screenContext = bundle.getString("screenContext");
  }

  public ImageCardAdTileParams() {
  }

  public static ImageCardAdTileParams from(Bundle bundle) {
    return new ImageCardAdTileParams(bundle);
  }

  public static ImageCardAdTileParams create() {
    return new ImageCardAdTileParams();
  }

  @Override
  public void inject(ImageCardAdTileViewModel target) {
    target.screenContext = this.screenContext;
  }

  public ImageCardAdTileParams screenContext(String value) {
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
