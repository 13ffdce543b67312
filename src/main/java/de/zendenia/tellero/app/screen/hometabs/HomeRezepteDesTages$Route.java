/*
 * Maps /home/rezepteDesTages to HomeTabsActivity as an activity target typed with
 * HomeTabRezeptDesTagesParams, the same path as HomeTabs.Path.RezepteDesTages.
 */
package de.zendenia.tellero.app.screen.hometabs;

import de.tellero.raclette.routing.Route;
import de.zendenia.tellero.app.screen.hometabs.recipesoftheday.HomeTabRezeptDesTagesParams;

public final class HomeRezepteDesTages$Route extends Route<HomeTabRezeptDesTagesParams> {
  public static final String Path = "/home/rezepteDesTages";

  public HomeRezepteDesTages$Route() {
    super("/home/rezepteDesTages", HomeTabsActivity.class, TargetType.Activity);
  }
}
