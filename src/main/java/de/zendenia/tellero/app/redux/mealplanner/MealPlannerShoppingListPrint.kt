package de.zendenia.tellero.app.redux.mealplanner

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.screen.mealplanner.models.MealPlannerShoppingListDisplayModel

/**
 * Call the print UI for the given filter.
 *
 * @param [displayModel] to print
 */
data class MealPlannerShoppingListPrint(
        val displayModel: MealPlannerShoppingListDisplayModel
) : CkAction
