/*
 * Pairs a planner recipe entry with its shopping-list selection and a serving warning message that
 * may be null.
 */
package de.tellero.feature.mealplanner.model.display

import de.tellero.feature.mealplanner.model.MealPlannerRecipeEntry
import de.tellero.feature.mealplanner.model.MealPlannerRecipeSelection

data class MealPlannerShoppingListRecipeDisplayModel(
    val recipeEntry: MealPlannerRecipeEntry,
    val recipeSelection: MealPlannerRecipeSelection,
    val servingWarning: String?
)
