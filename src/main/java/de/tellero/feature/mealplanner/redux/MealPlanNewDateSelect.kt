/*
 * Carries one Date; two instances are equal when their dates hold the same millisecond value.
 */
package de.tellero.feature.mealplanner.redux

import de.tellero.foundation.redux.CkAction

import java.util.Date

internal data class MealPlanNewDateSelect(
   val newDate: Date
) : CkAction
