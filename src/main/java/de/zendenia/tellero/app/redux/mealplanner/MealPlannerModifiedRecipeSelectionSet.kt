/*
 * Redux action carrying a new recipe selection for the meal plan entry identified by entryId.
 */
package de.zendenia.tellero.app.redux.mealplanner

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.redux.models.mealplanner.RecipeSelection

data class MealPlannerModifiedRecipeSelectionSet(
    val entryId: Int,
    val recipeSelection: RecipeSelection
) : CkAction
