/*
 * Maps the path "/register/withFacebook" to RegisterWithFacebookActivity, opened as an Activity
 * and typed by RegisterWithFacebookParams for its arguments.
 */
package de.zendenia.tellero.app.screen.user.register;

import de.tellero.raclette.routing.Route;

public final class RegisterWithFacebook$Route extends Route<RegisterWithFacebookParams> {

  public static final String Path = "/register/withFacebook";

  public RegisterWithFacebook$Route() {
    super(Path, RegisterWithFacebookActivity.class, Route.TargetType.Activity);
  }
}
