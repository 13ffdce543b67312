/*
 * Supplies a constant true value through its static provide method.
 */
package de.tellero.feature.recipedetail;

public abstract class VideoPlayerViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
