/*
 * Holds two array resource IDs, resolved through array lookups rather than string lookups.
 */
package de.tellero.feature.mealplanner;

public abstract class R$array {
    public static int mealplanner_recipe_difficulties = 2130903041;
    public static int mealplanner_recipe_selection_portion = 2130903042;
}
