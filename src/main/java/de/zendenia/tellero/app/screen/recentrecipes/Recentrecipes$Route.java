/*
 * Binds the path "/recentrecipes" to RecentRecipesActivity as an activity target taking
 * RecentRecipesParams.
 */
package de.zendenia.tellero.app.screen.recentrecipes;

import de.tellero.raclette.routing.Route;

public final class Recentrecipes$Route extends Route<RecentRecipesParams> {
  public static final String Path = "/recentrecipes";
  
  public Recentrecipes$Route() {
    super(Path, RecentRecipesActivity.class, TargetType.Activity);
  }
}
