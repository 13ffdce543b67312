/*
 * Routes the /smartlistPromotion path to SmartlistPromotionDialog as a support dialog fragment,
 * typed with SmartlistPromotionParams.
 */
package de.zendenia.tellero.app.smartlist.dialog;

import de.tellero.raclette.routing.Route;

public final class SmartlistPromotion$Route extends Route<SmartlistPromotionParams> {
  public static final String Path = "/smartlistPromotion";

  public SmartlistPromotion$Route() {
    super(Path, SmartlistPromotionDialog.class, Route.TargetType.SupportDialogFragment);
  }
}
