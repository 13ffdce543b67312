/*
 * Carries an origin and a promotion URL into the Smartlist promotion dialog. Builder setters
 * return this for chaining, and toBundle writes the values under the keys origin and promotionUrl.
 * The Bundle constructor reads the same keys, so a from(toBundle()) round trip restores both.
 * inject copies both into the view model's fields; either one is null if it was never set.
 */
package de.zendenia.tellero.app.smartlist.dialog;

import android.os.Bundle;

import de.tellero.raclette.routing.NavParams;
import de.zendenia.tellero.app.common.screencontext.Origin;

public final class SmartlistPromotionParams extends NavParams implements NavParams.Injector<SmartlistPromotionViewModel> {
  private Origin origin;

  private String promotionUrl;

  public SmartlistPromotionParams(Bundle bundle) {
    super();
    origin = bundle.getParcelable("origin");
    promotionUrl = bundle.getString("promotionUrl");
  }

  public SmartlistPromotionParams() {
    super();
  }

  public static SmartlistPromotionParams from(final Bundle bundle) {
    return new SmartlistPromotionParams(bundle);
  }

  public static SmartlistPromotionParams create() {
    return new SmartlistPromotionParams();
  }

  @Override
  public void inject(SmartlistPromotionViewModel vm) {
    vm.origin = origin;
    vm.promotionUrl = promotionUrl;
  }

  public SmartlistPromotionParams origin(Origin origin) {
    this.origin = origin;
    return this;
  }

  /**
   * The URL is stored as given, with no parsing or checking, so an empty or null value passes
   * through to the view model unchanged.
   */
  public SmartlistPromotionParams promotionUrl(String promotionUrl) {
    this.promotionUrl = promotionUrl;
    return this;
  }

  public Origin origin() {
    return origin;
  }

  public String promotionUrl() {
    return promotionUrl;
  }

  @Override
  public Bundle toBundle() {
    final Bundle bundle = new Bundle();
    bundle.putParcelable("origin", origin);
    bundle.putString("promotionUrl", promotionUrl);
    return bundle;
  }
}
