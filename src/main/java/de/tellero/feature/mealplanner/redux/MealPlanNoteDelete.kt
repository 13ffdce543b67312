/*
 * Carries a single Date; equality relies on Date.equals, which compares the millisecond value.
 */
package de.tellero.feature.mealplanner.redux

import de.tellero.foundation.redux.CkAction

import java.util.Date

internal data class MealPlanNoteDelete(
    val noteDayDate: Date
) : CkAction
