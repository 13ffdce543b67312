/*
 * Exposes a static provide method that always returns true and keeps no state.
 */
package de.tellero.feature.shop.plus.landingpage;

public abstract class PlusLandingPageMealPlannerViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
