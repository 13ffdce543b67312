/*
 * Declares the "/home/wasKocheIchHeute" route, opening the same HomeTabsActivity as an activity
 * target; only the path and the WasKocheIchHeuteParams type set it apart.
 */
package de.zendenia.tellero.app.screen.hometabs;

import de.tellero.raclette.routing.Route;
import de.zendenia.tellero.app.screen.hometabs.wasmachichheute.WasKocheIchHeuteParams;

@SuppressWarnings({
        "unused",
        "squid:S1118"
})
public final class HomeWasKocheIchHeute$Route extends Route<WasKocheIchHeuteParams> {

  public static final String Path = "/home/wasKocheIchHeute";

  @SuppressWarnings("unused")
  public HomeWasKocheIchHeute$Route() {
    super(Path, HomeTabsActivity.class, TargetType.Activity);
  }
}
