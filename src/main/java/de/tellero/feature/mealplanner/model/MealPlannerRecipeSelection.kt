/*
 * Holds whether a recipe is selected and an optional serving count.
 */
package de.tellero.feature.mealplanner.model

data class MealPlannerRecipeSelection(
  val isSelected: Boolean,
  val servings: Float?,
)
