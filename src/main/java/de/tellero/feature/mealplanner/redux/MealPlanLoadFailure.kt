/*
 * Holds a date together with a throwable; data-class equality compares both fields.
 */
package de.tellero.feature.mealplanner.redux

import de.tellero.foundation.redux.CkAction

import java.util.Date

internal data class MealPlanLoadFailure(
   val date: Date,
   val throwable: Throwable
) : CkAction
