/*
 * Exposes a single static method with no inputs whose result is always true.
 */
package de.tellero.feature.mealplanner.ui.screen.mealplanner.bringexport;

public abstract class MealPlannerExportPrivateRecipesToBringDialogViewModel_HiltModules$KeyModule {
  public static boolean provide() {

    return true;
  }
}
