/*
 * Binds the path "/recipecook" to RecipeCookViewActivity as an activity target, with
 * RecipeCookViewParams as its parameter type.
 */
package de.zendenia.tellero.app.screen.kochansicht;

import de.tellero.raclette.routing.Route;

public final class Recipecook$Route extends Route<RecipeCookViewParams>{
  public static final String Path = "/recipecook";

  /**
   Route constructor
   */
  public Recipecook$Route() {
    // The type parameter and the target class must belong to the same screen, so the right params
    // reach that activity.
    super(Path , RecipeCookViewActivity.class, TargetType.Activity);
  }
}
