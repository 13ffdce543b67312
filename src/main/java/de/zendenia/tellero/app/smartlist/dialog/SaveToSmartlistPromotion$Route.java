/*
 * Routes the /saveToSmartlistPromotion path to SaveToSmartlistPromotionDialog, shown as a support
 * dialog fragment, with SaveToSmartlistPromotionParams as its typed parameters.
 */
package de.zendenia.tellero.app.smartlist.dialog;

import de.tellero.raclette.routing.Route;

public final class SaveToSmartlistPromotion$Route extends Route<SaveToSmartlistPromotionParams> {
  public static final String Path = "/saveToSmartlistPromotion";

  public SaveToSmartlistPromotion$Route() {
    super(Path, SaveToSmartlistPromotionDialog.class, Route.TargetType.SupportDialogFragment);
  }
}
