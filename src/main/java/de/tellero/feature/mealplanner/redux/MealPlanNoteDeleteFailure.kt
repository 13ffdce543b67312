package de.tellero.feature.mealplanner.redux

import de.tellero.foundation.redux.CkAction

/**
 * Failure of deleting a day note.
 */
data class MealPlanNoteDeleteFailure(val throwable: Throwable) : CkAction
