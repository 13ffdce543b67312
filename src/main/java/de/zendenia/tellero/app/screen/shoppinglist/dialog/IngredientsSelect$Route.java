/*
 * Maps the path /ingredients/select to IngredientsSelectDialog, opened as a support dialog
 * fragment and typed with IngredientsSelectDialogParams for its arguments.
 */
package de.zendenia.tellero.app.screen.shoppinglist.dialog;

import de.tellero.raclette.routing.Route;

public final class IngredientsSelect$Route extends Route<IngredientsSelectDialogParams> {
  public static final String Path = "/ingredients/select";

  public IngredientsSelect$Route() {
    super(Path, de.zendenia.tellero.app.screen.shoppinglist.dialog.IngredientsSelectDialog.class, Route.TargetType.SupportDialogFragment);
  }
}
