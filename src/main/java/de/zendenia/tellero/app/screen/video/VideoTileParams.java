/*
 * Carries the screenContext string between a Bundle and VideoTileViewModel. It is built either
 * from a Bundle or fluently, and inject copies the value into the view model's package-private
 * field. toBundle writes the value back under the same key it is read from.
 */
package de.zendenia.tellero.app.screen.video;

import android.os.Bundle;

import de.tellero.raclette.routing.NavParams;

public final class VideoTileParams extends NavParams
    implements NavParams.Injector<VideoTileViewModel> {

  private String screenContext;

  public VideoTileParams(Bundle navParams) {
    super();

    // A missing key yields null, and inject then copies that null as it is.
    this.screenContext = navParams.getString("screenContext");
  }

  public VideoTileParams() {
    super();
  }

  public static VideoTileParams from(final Bundle navParams) {
    return new VideoTileParams(navParams);
  }

  public static VideoTileParams create() {
    return new VideoTileParams();
  }

  @Override
  public void inject(final VideoTileViewModel target) {
    target.screenContext = this.screenContext;
  }

  public VideoTileParams screenContext(final String screenContext) {
    this.screenContext = screenContext;
    return this;
  }

  public String screenContext() {
    return this.screenContext;
  }

  @Override
  public Bundle toBundle() {
    final Bundle navParams = new Bundle();

    navParams.putString("screenContext", this.screenContext);

    return navParams;
  }

}
