package de.zendenia.tellero.app.redux.mealplanner

import de.tellero.foundation.redux.CkAction

import java.util.Date

/**
 * Call the share UI for the given day.
 *
 * @param [mealPlanDate] date to share
 */
data class MealPlannerShare(
        val mealPlanDate: Date
) : CkAction
