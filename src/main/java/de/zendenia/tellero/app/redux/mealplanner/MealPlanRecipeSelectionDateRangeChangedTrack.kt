/*
 * Action whose only payload is the DateRange the recipe selection changed to.
 */
package de.zendenia.tellero.app.redux.mealplanner

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.redux.models.DateRange

data class MealPlanRecipeSelectionDateRangeChangedTrack(
    val dateRange: DateRange,
) : CkAction
