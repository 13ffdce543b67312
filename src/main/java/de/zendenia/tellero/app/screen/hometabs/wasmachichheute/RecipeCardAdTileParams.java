/*
 * Carries the tile's screen context string between a Bundle and RecipeCardAdTileViewModel. A
 * Bundle comes in through from or the Bundle constructor, and the fluent screenContext setter can
 * change the value. toBundle writes it back under the same "screenContext" key. inject copies it
 * into the view model's package-private field, so the view model only receives it when inject
 * runs.
 */
package de.zendenia.tellero.app.screen.hometabs.wasmachichheute;

import android.os.Bundle;

import de.tellero.raclette.routing.NavParams;

public final class RecipeCardAdTileParams extends NavParams implements NavParams.Injector<RecipeCardAdTileViewModel> {
  private String screenContext;

  public RecipeCardAdTileParams(Bundle args) {
    super();
    // getString returns null when the key is absent, so the view model then gets a null screen
    // context for click tracking.
    this.screenContext = args.getString("screenContext");
  }

  public RecipeCardAdTileParams() {
    super();
  }

  public static RecipeCardAdTileParams from(Bundle bundle) {
    return new RecipeCardAdTileParams(bundle);
  }

  public static RecipeCardAdTileParams create() {
    return new RecipeCardAdTileParams();
  }

  @Override
  public void inject(RecipeCardAdTileViewModel model) {
    model.screenContext = this.screenContext;
  }

  public RecipeCardAdTileParams screenContext(String value) {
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
