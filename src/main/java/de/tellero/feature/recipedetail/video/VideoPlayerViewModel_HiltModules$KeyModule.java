/*
 * Holds a single static method, taking nothing, that always returns true.
 */
package de.tellero.feature.recipedetail.video;

public abstract class VideoPlayerViewModel_HiltModules$KeyModule {
  public static boolean provide() {

    return true;
  }
}
