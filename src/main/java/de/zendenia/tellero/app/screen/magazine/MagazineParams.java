/*
 * Carries the magazine screen's navigation arguments, an intent URL and an Origin, between a
 * Bundle and MagazineViewModel. toBundle and the Bundle constructor use the same two keys, so a
 * round trip keeps both values. inject copies them into the view model's intentUrl and origin
 * fields.
 */
package de.zendenia.tellero.app.screen.magazine;

import android.os.Bundle;

import de.tellero.raclette.routing.NavParams;
import de.zendenia.tellero.app.common.screencontext.Origin;

public final class MagazineParams extends NavParams implements NavParams.Injector<MagazineViewModel> {

  private String intentUrl;

  private Origin origin;

  public MagazineParams(Bundle bundle) {
    // Missing keys read back as null, so a Bundle without them gives empty params. "intentUrl" is
    // also the key MagazineActivity.onHandle writes.
    intentUrl(bundle.getString("intentUrl"));
    origin(bundle.getParcelable("origin"));
  }

  public MagazineParams() {
  }

  public static MagazineParams from(Bundle bundle) {
    return new MagazineParams(bundle);
  }

  public static MagazineParams create() {
    return new MagazineParams();
  }

  @Override public void inject(MagazineViewModel viewModel) {
    viewModel.intentUrl = MagazineParams.this.intentUrl();
    viewModel.origin = MagazineParams.this.origin();
  }

  /**
   * Setters return this, so calls chain as in create().intentUrl(url).origin(origin).
   */
  public MagazineParams intentUrl(String intentUrl) {
    this.intentUrl = intentUrl;
    return MagazineParams.this;
  }

  public MagazineParams origin(Origin origin) {
    this.origin = origin;
    return MagazineParams.this;
  }

  public String intentUrl() {
    return intentUrl;
  }

  public Origin origin() {
    return origin;
  }

  @Override public Bundle toBundle() {
    Bundle bundle = new Bundle();
    bundle.putString("intentUrl", intentUrl);
    bundle.putParcelable("origin", origin);
    return bundle;
  }
}
