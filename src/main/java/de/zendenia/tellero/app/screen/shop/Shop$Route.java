/*
 * Maps "/shop" to ShopActivity, started as an activity with ShopActivityParams.
 */
package de.zendenia.tellero.app.screen.shop;

import de.tellero.raclette.routing.Route;

public final class Shop$Route extends Route<ShopActivityParams> {
  public static final String Path = "/shop";

  public Shop$Route() {
    super(Path, ShopActivity.class, TargetType.Activity);
  }
}
