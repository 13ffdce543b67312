/*
 * Carries the isProUser flag into the promo dialog. A caller builds it with create() and the
 * fluent isProUser(boolean), toBundle stores the flag under the key "isProUser", from(Bundle)
 * reads it back under that same key, and inject copies it onto the view model's public field.
 */
package de.zendenia.tellero.app.views.dialog.pro;

import android.os.Bundle;

import de.tellero.raclette.routing.NavParams;

public final class ProPromoDialogParams extends NavParams implements NavParams.Injector<ProPromoDialogViewModel> {
  private boolean isProUser;

  public ProPromoDialogParams(Bundle bundle) {
    // A bundle without the key yields false, so a missing flag means not a pro user.
    isProUser = bundle.getBoolean("isProUser");
  }

  public ProPromoDialogParams() {
  }

  public static ProPromoDialogParams from(Bundle bundle) {
    return new ProPromoDialogParams(bundle);
  }

  public static ProPromoDialogParams create() {
    return new ProPromoDialogParams();
  }

  @Override
  public void inject(ProPromoDialogViewModel target) {
    target.isProUser = this.isProUser;
  }

  public ProPromoDialogParams isProUser(boolean isProUser) {
    this.isProUser = isProUser;
    return this;
  }

  public boolean isProUser() {
    return this.isProUser;
  }
  @Override
  public Bundle toBundle() {
    Bundle bundle = new Bundle();
    bundle.putBoolean("isProUser", this.isProUser);
    return bundle;
  }
}
