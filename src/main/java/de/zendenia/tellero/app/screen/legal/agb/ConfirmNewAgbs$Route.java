/*
 * Maps the "/confirmNewAgbs" path to ConfirmNewAgbDialog, shown as a support dialog fragment and
 * taking no typed parameters.
 */
package de.zendenia.tellero.app.screen.legal.agb;

import de.tellero.raclette.routing.Route;

public final class ConfirmNewAgbs$Route extends Route<Object> {
  public static final String Path = "/confirmNewAgbs";

  public ConfirmNewAgbs$Route() {
    super(Path, ConfirmNewAgbDialog.class, TargetType.SupportDialogFragment);
  }
}
