/*
 * Exposes one static method with no inputs that always returns true.
 */
package de.tellero.feature.mealplanner.ui.screen.shoppinglist;

public abstract class MealPlannerShoppingListViewModel_HiltModules$KeyModule {
  public static boolean provide() {

    return true;
  }
}
