/*
 * Registers SimpleTextDialog as a support dialog fragment reachable at "/simpleTextDialog", taking
 * SimpleTextDialogParams.
 */
package de.zendenia.tellero.app.views.dialog.simpletext;

import de.tellero.raclette.routing.Route;

public final class SimpleTextDialog$Route extends Route<SimpleTextDialogParams> {
  public static final String Path = "/simpleTextDialog";
  public SimpleTextDialog$Route() {
    super(Path, SimpleTextDialog.class, TargetType.SupportDialogFragment);
  }
}
