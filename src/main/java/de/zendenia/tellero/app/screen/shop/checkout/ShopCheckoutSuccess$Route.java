package de.zendenia.tellero.app.screen.shop.checkout;

import de.tellero.raclette.routing.Route;

/**
 * Maps the "shop/checkoutSuccess" path to ShopCheckoutSuccessActivity, launched as an activity,
 * with untyped Object parameters.
 */
public final class ShopCheckoutSuccess$Route extends Route<Object> {
  public static final String Path = "shop/checkoutSuccess";

  public ShopCheckoutSuccess$Route() {
    super(Path, ShopCheckoutSuccessActivity.class, Route.TargetType.Activity);
  }
}
