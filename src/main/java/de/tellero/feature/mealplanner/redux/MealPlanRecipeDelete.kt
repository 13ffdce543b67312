/*
 * Holds a day Date and a recipe id String; neither value is checked here.
 */
package de.tellero.feature.mealplanner.redux

import de.tellero.foundation.redux.CkAction

import java.util.Date

internal data class MealPlanRecipeDelete(
    val dayDate: Date,
    val recipeId: String
) : CkAction
