/*
 * Registers the path "/proPromoDialog" as a route that opens ProPromoDialog as a support dialog
 * fragment, typed by ProPromoDialogParams.
 */
package de.zendenia.tellero.app.views.dialog.pro;

import de.tellero.raclette.routing.Route;

public final class ProPromoDialog$Route extends Route<ProPromoDialogParams> {
  public static final String Path = "/proPromoDialog";

  public ProPromoDialog$Route() {
    super(Path, ProPromoDialog.class, TargetType.SupportDialogFragment);
  }
}
