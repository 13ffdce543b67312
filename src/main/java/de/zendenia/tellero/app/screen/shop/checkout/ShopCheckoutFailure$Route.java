/*
 * Maps the "shop/checkoutFailure" path to ShopCheckoutFailureActivity, launched as an activity,
 * with ShopCheckoutFailureParams as its typed navigation parameters.
 */
package de.zendenia.tellero.app.screen.shop.checkout;

import de.tellero.raclette.routing.Route;

public final class ShopCheckoutFailure$Route extends Route<ShopCheckoutFailureParams> {
  public static final String Path = "shop/checkoutFailure";

  public ShopCheckoutFailure$Route() {
    super(Path, ShopCheckoutFailureActivity.class, Route.TargetType.Activity);
  }
}
