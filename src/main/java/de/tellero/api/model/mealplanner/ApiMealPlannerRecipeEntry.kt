/*
 * Pairs one meal planner recipe with its date and integer id.
 */
package de.tellero.api.model.mealplanner

import java.util.Date

data class ApiMealPlannerRecipeEntry(val id: Int, val date: Date, val recipe: ApiMealPlannerRecipe)
