/*
 * Carries the navigation origin for the mail-or-social registration dialog. It is built with
 * create and origin, written to a Bundle under the key "origin" by toBundle, read back by from,
 * and copied into the dialog's view model by inject.
 */
package de.zendenia.tellero.app.screen.user.register;

import android.os.Bundle;

import de.tellero.raclette.routing.NavParams;
import de.zendenia.tellero.app.common.screencontext.Origin;

public final class RegisterWithMailOrFacebookDialogParams extends NavParams
    implements NavParams.Injector<RegisterWithMailOrFacebookDialogViewModel> {
  private Origin origin;

  public RegisterWithMailOrFacebookDialogParams(Bundle bundle) {
    // A bundle without the key leaves origin null, and inject passes that null on unchanged.
    origin = bundle.getParcelable("origin");
  }

  public RegisterWithMailOrFacebookDialogParams() {
    super();
  }

  public static RegisterWithMailOrFacebookDialogParams from(Bundle bundle) {
    return new RegisterWithMailOrFacebookDialogParams(bundle);
  }

  public static RegisterWithMailOrFacebookDialogParams create() {
    return new RegisterWithMailOrFacebookDialogParams();
  }

  @Override public void inject(RegisterWithMailOrFacebookDialogViewModel component) {
    component.origin = origin;
  }

  public RegisterWithMailOrFacebookDialogParams origin(Origin value) {
    this.origin = value;
    return this;
  }

  public Origin origin() {
    return origin;
  }

  @Override public Bundle toBundle() {
    Bundle bundle = new Bundle();
    bundle.putParcelable("origin", origin);
    return bundle;
  }
}
