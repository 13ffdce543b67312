/*
 * Action that sets a recipe selection for the entry with the given entryId.
 */
package de.tellero.feature.mealplanner.redux

import de.tellero.feature.mealplanner.model.MealPlannerRecipeSelection
import de.tellero.foundation.redux.CkAction

data class MealPlannerModifiedRecipeSelectionSet(
    val entryId: Int,
    val recipeSelection: MealPlannerRecipeSelection
) : CkAction
