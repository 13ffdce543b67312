/*
 * Redux action that hands a ready shopping list display model over for printing.
 */
package de.tellero.feature.mealplanner.redux

import de.tellero.feature.mealplanner.model.display.MealPlannerShoppingListDisplayModel
import de.tellero.foundation.redux.CkAction

data class MealPlannerShoppingListPrint(val displayModel: MealPlannerShoppingListDisplayModel) : CkAction
