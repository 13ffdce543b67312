/*
 * Binds the path "/latestRecipeImages" to LatestRecipeImagesActivity as an activity target that
 * takes LatestRecipeImagesParams.
 */
package de.zendenia.tellero.app.screen.latestrecipeimages;

import de.tellero.raclette.routing.Route;

public final class LatestRecipeImages$Route extends Route<LatestRecipeImagesParams>{
  /**
   * The path string is what navigation calls match against, so renaming it changes how the screen
   * is reached.
   */
  public static final String Path = "/latestRecipeImages";

  /**
   Route constructor
   */
  public LatestRecipeImages$Route() {
    super(Path , LatestRecipeImagesActivity.class, TargetType.Activity);
  }
}
