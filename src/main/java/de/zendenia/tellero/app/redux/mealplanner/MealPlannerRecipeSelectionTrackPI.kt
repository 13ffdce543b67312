/*
 * Action carrying the date range and tracking origin of a meal planner recipe selection.
 */
package de.zendenia.tellero.app.redux.mealplanner

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.tracking.Origin
import de.zendenia.tellero.app.redux.models.DateRange

data class MealPlannerRecipeSelectionTrackPI(val dateRange: DateRange, val origin: Origin) : CkAction
