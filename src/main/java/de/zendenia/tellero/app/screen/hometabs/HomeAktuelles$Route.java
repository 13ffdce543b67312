/*
 * Maps /home/aktuelles to HomeTabsActivity as an activity target whose parameter type is plain
 * Object.
 */
package de.zendenia.tellero.app.screen.hometabs;

import de.tellero.raclette.routing.Route;

public final class HomeAktuelles$Route extends Route<Object> {
  public static final String Path = "/home/aktuelles";

  public HomeAktuelles$Route() {
    super("/home/aktuelles", HomeTabsActivity.class, TargetType.Activity);
  }
}
