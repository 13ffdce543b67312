/*
 * Maps the "shop/product" path to ShopFragment, shown as a support dialog fragment, with untyped
 * Object params.
 */
package de.zendenia.tellero.app.screen.shop;

import de.tellero.raclette.routing.Route;

public final class ShopProduct$Route extends Route<Object> {
  public static final String Path = "shop/product";

  public ShopProduct$Route() {
    super(Path, ShopFragment.class, Route.TargetType.SupportDialogFragment);
  }
}
