/*
 * Action whose only field is the DateRange the recipe load should cover.
 */
package de.zendenia.tellero.app.redux.mealplanner

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.redux.models.DateRange

data class MealPlanRecipesLoad(val dateRange: DateRange) : CkAction
