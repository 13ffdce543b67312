/*
 * Maps /home/lowCarb to HomeTabsActivity as an activity target typed with HomeTabLowCarbParams,
 * matching HomeTabs.Path.LowCarb.
 */
package de.zendenia.tellero.app.screen.hometabs;

import de.tellero.raclette.routing.Route;
import de.zendenia.tellero.app.screen.hometabs.suchtabs.HomeTabLowCarbParams;

public final class HomeLowCarb$Route extends Route<HomeTabLowCarbParams> {
  public static final String Path = "/home/lowCarb";

  public HomeLowCarb$Route() {
    super("/home/lowCarb", HomeTabsActivity.class, TargetType.Activity);
  }
}
