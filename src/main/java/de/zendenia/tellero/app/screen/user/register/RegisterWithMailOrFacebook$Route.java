/*
 * Routes "/register/withMailOrFacebook" to RegisterWithMailOrFacebookDialogFragment, shown as a
 * support dialog fragment, using RegisterWithMailOrFacebookDialogParams.
 */
package de.zendenia.tellero.app.screen.user.register;

import de.tellero.raclette.routing.Route;

public final class RegisterWithMailOrFacebook$Route
    extends Route<RegisterWithMailOrFacebookDialogParams> {
  public static final String Path = "/register/withMailOrFacebook";

  public RegisterWithMailOrFacebook$Route() {
    super(Path, RegisterWithMailOrFacebookDialogFragment.class, TargetType.SupportDialogFragment);
  }
}
