/*
 * Action whose only payload is the Throwable behind a failed recipe update.
 */
package de.zendenia.tellero.app.redux.mealplanner

import de.tellero.foundation.redux.CkAction

data class MealPlanRecipeUpdateFailure(val throwable: Throwable) : CkAction
