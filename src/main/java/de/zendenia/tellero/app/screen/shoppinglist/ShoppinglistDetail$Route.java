/*
 * Route binding /shoppinglist/detail to the detail screen, with ShoppinglistDetailParams as its
 * typed params.
 */
package de.zendenia.tellero.app.screen.shoppinglist;

import de.tellero.raclette.routing.Route;

public final class ShoppinglistDetail$Route extends Route<ShoppinglistDetailParams> {
  public static final String Path = "/shoppinglist/detail";

  public ShoppinglistDetail$Route() {
    super("/shoppinglist/detail", ShoppinglistDetailActivity.class, TargetType.Activity);
  }
}
