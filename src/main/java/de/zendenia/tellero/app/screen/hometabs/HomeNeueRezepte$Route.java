/*
 * Maps /home/neueRezepte to HomeTabsActivity as an activity target typed with
 * HomeTabNeueRezepteParams, the same path as HomeTabs.Path.NeueRezepte.
 */
package de.zendenia.tellero.app.screen.hometabs;

import de.tellero.raclette.routing.Route;
import de.zendenia.tellero.app.screen.hometabs.suchtabs.HomeTabNeueRezepteParams;

public final class HomeNeueRezepte$Route extends Route<HomeTabNeueRezepteParams> {
  public static final String Path = "/home/neueRezepte";

  public HomeNeueRezepte$Route() {
    super("/home/neueRezepte", HomeTabsActivity.class, TargetType.Activity);
  }
}
