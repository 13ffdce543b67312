/*
 * Registers "/home/topKategorien" as a route that opens HomeTabsActivity as an activity with
 * HomeTabTopCategoriesParams.
 */
package de.zendenia.tellero.app.screen.hometabs;

import de.tellero.raclette.routing.Route;
import de.zendenia.tellero.app.screen.hometabs.categories.HomeTabTopCategoriesParams;

public final class HomeTopKategorien$Route extends Route<HomeTabTopCategoriesParams> {
  public static final String Path = "/home/topKategorien";
  public HomeTopKategorien$Route() {
    super(Path, HomeTabsActivity.class, TargetType.Activity);
  }
}
