/*
 * Declares the "/home/wasBackeIchHeute" route, which targets HomeTabsActivity as an activity like
 * the other home routes, here with WasBackeIchHeuteParams as request parameters.
 */
package de.zendenia.tellero.app.screen.hometabs;

import de.tellero.raclette.routing.Route;
import de.zendenia.tellero.app.screen.hometabs.wasmachichheute.WasBackeIchHeuteParams;

@SuppressWarnings({
        "unused",
        "squid:S1118"
})
public final class HomeWasBackeIchHeute$Route extends Route<WasBackeIchHeuteParams> {

  public static final String Path = "/home/wasBackeIchHeute";

  @SuppressWarnings("unused")
  public HomeWasBackeIchHeute$Route() {
    super(Path, HomeTabsActivity.class, TargetType.Activity);
  }
}
