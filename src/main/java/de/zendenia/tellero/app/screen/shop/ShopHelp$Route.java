/*
 * Declares a route for the path "/shop/help" that opens ShopHelpActivity as an activity target.
 */
package de.zendenia.tellero.app.screen.shop;

import de.tellero.raclette.routing.Route;

public final class ShopHelp$Route extends Route<Object> {
  public static final String Path = "/shop/help";

  public ShopHelp$Route() {
    super(Path, ShopHelpActivity.class, TargetType.Activity);
  }
}
