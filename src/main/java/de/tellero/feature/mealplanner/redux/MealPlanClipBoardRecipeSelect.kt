/*
 * Carries one recipe display model; data-class equality, hashing and copy all follow that single
 * field.
 */
package de.tellero.feature.mealplanner.redux

import de.tellero.feature.mealplanner.model.display.MealPlannerRecipeDisplayModel
import de.tellero.foundation.redux.CkAction

internal data class MealPlanClipBoardRecipeSelect(
   val recipeDisplayModel: MealPlannerRecipeDisplayModel
) : CkAction
