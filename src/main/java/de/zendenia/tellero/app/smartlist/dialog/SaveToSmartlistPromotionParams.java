/*
 * Carries the origin into the save promotion dialog. The builder path sets it with origin and
 * toBundle writes it under the key origin. The Bundle constructor reads it back under the same
 * key, so the two keys must stay equal. inject then copies the value into the view model's origin
 * field; when none was set, that field stays null.
 */
package de.zendenia.tellero.app.smartlist.dialog;

import android.os.Bundle;

import de.tellero.raclette.routing.NavParams;
import de.zendenia.tellero.app.common.screencontext.Origin;

public final class SaveToSmartlistPromotionParams extends NavParams implements NavParams.Injector<SaveToSmartlistPromotionViewModel> {
  private Origin origin;

  public SaveToSmartlistPromotionParams(Bundle bundle) {
    super();
    origin = bundle.getParcelable("origin");
  }

  public SaveToSmartlistPromotionParams() {
    super();
  }

  public static SaveToSmartlistPromotionParams from(final Bundle bundle) {
    return new SaveToSmartlistPromotionParams(bundle);
  }

  public static SaveToSmartlistPromotionParams create() {
    return new SaveToSmartlistPromotionParams();
  }

  @Override
  public void inject(SaveToSmartlistPromotionViewModel vm) {
    vm.origin = origin;
  }

  public SaveToSmartlistPromotionParams origin(Origin origin) {
    this.origin = origin;
    return this;
  }

  public Origin origin() {
    return origin;
  }

  @Override
  public Bundle toBundle() {
    final Bundle bundle = new Bundle();
    bundle.putParcelable("origin", origin);
    return bundle;
  }
}
