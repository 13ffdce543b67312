/*
 * Exposes one static method with no inputs that always returns true.
 */
package de.tellero.feature.recipedetail.shortvideo;

public abstract class ShortVideoViewModel_HiltModules$KeyModule {
  public static boolean provide() {

    return true;
  }
}
