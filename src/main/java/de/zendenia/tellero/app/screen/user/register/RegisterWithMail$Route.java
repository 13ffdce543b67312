/*
 * Routes "/register/withMail" to RegisterWithMailActivity, opened as an activity, with
 * RegisterWithMailParams as its parameters.
 */
package de.zendenia.tellero.app.screen.user.register;

import de.tellero.raclette.routing.Route;

public final class RegisterWithMail$Route extends Route<RegisterWithMailParams> {
  public static final String Path = "/register/withMail";

  public RegisterWithMail$Route() {
    super(Path, RegisterWithMailActivity.class, TargetType.Activity);
  }
}
