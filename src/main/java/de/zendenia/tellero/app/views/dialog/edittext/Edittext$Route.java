/*
 * Maps the path "/edittext" to EditTextDialog, opened as a support dialog fragment, with
 * EditTextDialogParams as its parameters.
 */
package de.zendenia.tellero.app.views.dialog.edittext;

import de.tellero.raclette.routing.Route;

public final class Edittext$Route extends Route<EditTextDialogParams> {
  public static final String Path = "/edittext";

  public Edittext$Route() {
    super(
        Path,
        EditTextDialog.class,
        TargetType.SupportDialogFragment
    );
  }
}
