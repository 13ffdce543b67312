/*
 * Route binding the path /shoppinglist to the shopping list screen, with no typed params.
 */
package de.zendenia.tellero.app.screen.shoppinglist;

import de.tellero.raclette.routing.Route;

public final class Shoppinglist$Route extends Route<Object> {
  public static final String Path = "/shoppinglist";

  public Shoppinglist$Route() {
    super("/shoppinglist", ShoppinglistActivity.class, TargetType.Activity);
  }
}
