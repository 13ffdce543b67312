/*
 * Maps the path /shoppinglist/select to ShoppinglistSelectDialog, opened as a support dialog
 * fragment and typed with ShoppinglistSelectDialogParams for its arguments.
 */
package de.zendenia.tellero.app.screen.shoppinglist.dialog;

import de.tellero.raclette.routing.Route;

public final class ShoppinglistSelect$Route extends Route<ShoppinglistSelectDialogParams> {
  public static final String Path = "/shoppinglist/select";

  public ShoppinglistSelect$Route() {
    super(Path, de.zendenia.tellero.app.screen.shoppinglist.dialog.ShoppinglistSelectDialog.class, Route.TargetType.SupportDialogFragment);
  }
}
