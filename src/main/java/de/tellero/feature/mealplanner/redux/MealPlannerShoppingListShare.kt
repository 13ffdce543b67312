/*
 * Redux action that hands a ready shopping list display model over for sharing.
 */
package de.tellero.feature.mealplanner.redux

import de.tellero.feature.mealplanner.model.display.MealPlannerShoppingListDisplayModel
import de.tellero.foundation.redux.CkAction

data class MealPlannerShoppingListShare(val displayModel: MealPlannerShoppingListDisplayModel) : CkAction
