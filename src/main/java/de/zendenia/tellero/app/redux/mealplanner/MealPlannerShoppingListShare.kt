package de.zendenia.tellero.app.redux.mealplanner

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.screen.mealplanner.models.MealPlannerShoppingListDisplayModel

/**
 * Call the share UI for the given filter.
 *
 * @param [displayModel] to share
 */
data class MealPlannerShoppingListShare(
        val displayModel: MealPlannerShoppingListDisplayModel
) : CkAction
