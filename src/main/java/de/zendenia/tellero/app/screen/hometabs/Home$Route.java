/*
 * Maps the path /home to HomeTabsActivity as an activity target typed with HomeTabsParams.
 */
package de.zendenia.tellero.app.screen.hometabs;

import de.tellero.raclette.routing.Route;

public final class Home$Route extends Route<HomeTabsParams> {
  public static final String Path = "/home";

  public Home$Route() {
    super("/home", HomeTabsActivity.class, TargetType.Activity);
  }
}
