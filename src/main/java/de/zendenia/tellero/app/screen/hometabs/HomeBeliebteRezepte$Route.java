/*
 * Maps /home/beliebteRezepte to HomeTabsActivity as an activity target typed with
 * HomeTabBeliebtParams, the same path as HomeTabs.Path.BeliebteRezepte.
 */
package de.zendenia.tellero.app.screen.hometabs;

import de.tellero.raclette.routing.Route;
import de.zendenia.tellero.app.screen.hometabs.suchtabs.HomeTabBeliebtParams;

public final class HomeBeliebteRezepte$Route extends Route<HomeTabBeliebtParams> {
  /**
   * Duplicates the literal passed to super below, so both must change together.
   */
  public static final String Path = "/home/beliebteRezepte";

  public HomeBeliebteRezepte$Route() {
    super("/home/beliebteRezepte", HomeTabsActivity.class, TargetType.Activity);
  }
}
