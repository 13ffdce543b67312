package de.zendenia.tellero.app.screen.user.register;

import de.tellero.raclette.routing.Route;

/**
 * Route to the manual activation screen, shown as a support dialog fragment, with no navigation
 * parameters.
 */
public final class RegisterManualActivation$Route extends Route<Object> {
  /**
   * Path of the route.
   */
  public static final String Path = "register/manualActivation";

  /**
   * Build a new route descriptor for navigation.
   */
  public RegisterManualActivation$Route() {
    super(Path, RegisterManualActivationDialog.class, TargetType.SupportDialogFragment);
  }
}
