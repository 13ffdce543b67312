/*
 * Carries the origin value for the login choice dialog between screens. The caller builds it with
 * create() and the chained origin(...) setter, and toBundle() writes the value under the "origin"
 * key. The receiving side rebuilds it with from(), and inject() copies the value onto the view
 * model's package-visible field.
 */
package de.zendenia.tellero.app.screen.user.login;

import android.os.Bundle;

import de.tellero.raclette.routing.NavParams;
import de.zendenia.tellero.app.common.screencontext.Origin;

@SuppressWarnings("ALL")
public final class LoginWithMailOrFacebookDialogParams extends NavParams implements NavParams.Injector<LoginWithMailOrFacebookDialogViewModel> {

  private Origin origin;


  public LoginWithMailOrFacebookDialogParams(Bundle args) {
    // Reads the same "origin" key that toBundle() writes; when the key is absent the field stays
    // null.
    origin = args.getParcelable("origin");
  }

  public LoginWithMailOrFacebookDialogParams() {
  }

  public static LoginWithMailOrFacebookDialogParams from(Bundle args) {
    return new LoginWithMailOrFacebookDialogParams(args);
  }

  public static LoginWithMailOrFacebookDialogParams create() {
    return new LoginWithMailOrFacebookDialogParams();
  }

  @Override
  public void inject(LoginWithMailOrFacebookDialogViewModel viewModel) {
    viewModel.origin = origin;

  }

  public LoginWithMailOrFacebookDialogParams origin(Origin origin) {
    this.origin = origin;
    return this;
  }

  public Origin origin() {
    return origin;
  }

  @Override
  public Bundle toBundle() {
    Bundle args = new Bundle();
    args.putParcelable("origin", origin);

    return args;
  }
}
