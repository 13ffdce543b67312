package de.tellero.feature.mealplanner.redux

import de.tellero.foundation.redux.CkAction

/**
 * Failure of saving a day note.
 */
data class MealPlanNoteUpdateFailure(val throwable: Throwable) : CkAction
