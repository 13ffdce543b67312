/*
 * Action carrying only a Throwable, the same shape as MealPlanNoteUpdateFailure.
 */
package de.zendenia.tellero.app.redux.mealplanner

import de.tellero.foundation.redux.CkAction

data class MealPlanRecipeDeleteFailure(val throwable: Throwable) : CkAction
