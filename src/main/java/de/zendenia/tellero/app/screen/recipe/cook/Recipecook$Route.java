/*
 * Binds the path "/recipecook" to RecipeCookActivity as an Activity target, with routing
 * parameters typed as RecipeCookParams.
 */
package de.zendenia.tellero.app.screen.recipe.cook;

import de.tellero.raclette.routing.Route;

public final class Recipecook$Route extends Route<RecipeCookParams> {
  public static final String Path = "/recipecook";

  public Recipecook$Route() {
    super(Path, RecipeCookActivity.class, Route.TargetType.Activity);
  }
}
