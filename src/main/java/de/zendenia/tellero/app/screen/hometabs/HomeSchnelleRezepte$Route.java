/*
 * Maps /home/schnelleRezepte to HomeTabsActivity as an activity target typed with
 * HomeTabSchnelleGerichteParams, the same path as HomeTabs.Path.SchnelleRezepte.
 */
package de.zendenia.tellero.app.screen.hometabs;

import de.tellero.raclette.routing.Route;
import de.zendenia.tellero.app.screen.hometabs.suchtabs.HomeTabSchnelleGerichteParams;

public final class HomeSchnelleRezepte$Route extends Route<HomeTabSchnelleGerichteParams> {
  public static final String Path = "/home/schnelleRezepte";

  public HomeSchnelleRezepte$Route() {
    super("/home/schnelleRezepte", HomeTabsActivity.class, TargetType.Activity);
  }
}
