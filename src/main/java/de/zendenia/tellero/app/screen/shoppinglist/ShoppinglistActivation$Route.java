/*
 * Route binding /shoppinglist/activation to the activation screen, typed with the params that
 * carry the shared list id.
 */
package de.zendenia.tellero.app.screen.shoppinglist;

import de.tellero.raclette.routing.Route;

public final class ShoppinglistActivation$Route extends Route<ActivateSharedShoppingListParams> {
  public static final String Path = "/shoppinglist/activation";

  public ShoppinglistActivation$Route() {
    super("/shoppinglist/activation", ActivateSharedShoppingListActivity.class, TargetType.Activity);
  }
}
