/*
 * Maps "/afterBuyDialog" to AfterBuyDialog, shown as a support dialog fragment that takes
 * AfterBuyParams.
 */
package de.zendenia.tellero.app.screen.shop;

import de.tellero.raclette.routing.Route;

public final class AfterBuyDialog$Route extends Route<AfterBuyParams> {
  public static final String Path = "/afterBuyDialog";

  public AfterBuyDialog$Route() {
    super(Path, AfterBuyDialog.class, TargetType.SupportDialogFragment);
  }
}
