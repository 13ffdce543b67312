/*
 * Maps the path "/confirmDialog" to ConfirmDialog, opened as a support dialog fragment, with
 * ConfirmDialogParams as its parameter type.
 */
package de.zendenia.tellero.app.views.dialog.confirm;

import de.tellero.raclette.routing.Route;

public final class ConfirmDialog$Route extends Route<ConfirmDialogParams> {
  public static final String Path = "/confirmDialog";

  public ConfirmDialog$Route() {
    super(
        Path,
        ConfirmDialog.class,
        TargetType.SupportDialogFragment
    );
  }
}
