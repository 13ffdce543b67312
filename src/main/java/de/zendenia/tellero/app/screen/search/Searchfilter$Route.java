/*
 * Registers the search filter Activity under the path "/searchfilter", with SearchFilterParams as
 * its request type.
 */
package de.zendenia.tellero.app.screen.search;

import de.tellero.raclette.routing.Route;

public final class Searchfilter$Route extends Route<SearchFilterParams> {
  public static final String Path = "/searchfilter";

  public Searchfilter$Route() {
    super(Path, SearchFilterActivity.class, Route.TargetType.Activity);
  }
}
