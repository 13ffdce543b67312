/*
 * Declares the route registered under "/home/video", which opens HomeTabsActivity as an activity
 * and carries HomeTabVideoParams as its request parameters.
 */
package de.zendenia.tellero.app.screen.hometabs;

import de.tellero.raclette.routing.Route;
import de.zendenia.tellero.app.screen.hometabs.videotab.HomeTabVideoParams;

@SuppressWarnings({
        "unused",
        "squid:S1118"
})
public final class HomeVideo$Route extends Route<HomeTabVideoParams> {

  public static final String Path = "/home/video";

  @SuppressWarnings("unused")
  public HomeVideo$Route() {
    super(Path, HomeTabsActivity.class, TargetType.Activity);
  }
}
