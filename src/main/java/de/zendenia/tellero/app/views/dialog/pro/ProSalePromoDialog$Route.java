/*
 * Maps the path "/proSalePromoDialog" to the pro sale promo dialog, opened as a support dialog
 * fragment and parameterised by ProSalePromoParams.
 */
package de.zendenia.tellero.app.views.dialog.pro;

import de.tellero.raclette.routing.Route;

public final class ProSalePromoDialog$Route extends Route<ProSalePromoParams> {
  public static final String Path = "/proSalePromoDialog";

  public ProSalePromoDialog$Route() {
    super(Path, ProSalePromoDialog.class,
        Route.TargetType.SupportDialogFragment);
  }
}
