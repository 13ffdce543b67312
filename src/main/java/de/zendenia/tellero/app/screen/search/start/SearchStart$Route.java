/*
 * Registers the "/searchStart" path so that navigating to it opens SearchStartScreenActivity, with
 * SearchStartScreenParams as the typed parameters.
 */
package de.zendenia.tellero.app.screen.search.start;

import de.tellero.raclette.routing.Route;

public final class SearchStart$Route extends Route<SearchStartScreenParams> {
  public static final String Path = "/searchStart";
  public SearchStart$Route() {
    super(Path, SearchStartScreenActivity.class, TargetType.Activity);
  }
}
