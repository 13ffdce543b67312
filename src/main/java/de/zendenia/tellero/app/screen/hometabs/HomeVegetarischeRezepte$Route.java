/*
 * Registers "/home/vegetarischeRezepte" as a route that opens HomeTabsActivity as an activity with
 * HomeTabVegetarischParams arguments.
 */
package de.zendenia.tellero.app.screen.hometabs;

import de.tellero.raclette.routing.Route;
import de.zendenia.tellero.app.screen.hometabs.suchtabs.HomeTabVegetarischParams;

public final class HomeVegetarischeRezepte$Route extends Route<HomeTabVegetarischParams> {
  public static final String Path = "/home/vegetarischeRezepte";
  public HomeVegetarischeRezepte$Route() {
    super(Path, HomeTabsActivity.class, TargetType.Activity);
  }
}
