/*
 * Route that maps the path "/ingredientsSearch" to ZutatensucheActivity as an activity target
 * taking ZutatensucheParams.
 */
package de.zendenia.tellero.app.screen.zutatensuche;

import de.tellero.raclette.routing.Route;

public final class IngredientsSearch$Route extends Route<ZutatensucheParams> {
      public static final String Path = "/ingredientsSearch";

  public IngredientsSearch$Route() {
    super(Path, ZutatensucheActivity.class, TargetType.Activity);
  }
}
