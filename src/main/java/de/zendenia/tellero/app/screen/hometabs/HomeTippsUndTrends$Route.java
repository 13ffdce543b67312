/*
 * Registers "/home/tippsUndTrends" as a route that opens HomeTabsActivity as an activity with
 * HomeTabTippsAndTrendsParams.
 */
package de.zendenia.tellero.app.screen.hometabs;

import de.tellero.raclette.routing.Route;
import de.zendenia.tellero.app.screen.hometabs.tips.HomeTabTippsAndTrendsParams;

public final class HomeTippsUndTrends$Route extends Route<HomeTabTippsAndTrendsParams> {
  public static final String Path = "/home/tippsUndTrends";
  public HomeTippsUndTrends$Route() {
    super(Path, HomeTabsActivity.class, TargetType.Activity);
  }
}
