package de.zendenia.tellero.app.screen.user.register;

import de.tellero.raclette.routing.Route;

/**
 * Route to the activation screen opened by an activation link; it carries the token in
 * RegisterUrlActivationParams.
 */
public final class RegisterUrlActivation$Route extends Route<RegisterUrlActivationParams> {
  /**
   * Path of the route.
   */
  public static final String Path = "/register/urlActivation";

  /**
   * Build a new route descriptor for navigation.
   */
  public RegisterUrlActivation$Route() {
    super(Path, RegisterUrlActivationActivity.class, TargetType.Activity);
  }
}
