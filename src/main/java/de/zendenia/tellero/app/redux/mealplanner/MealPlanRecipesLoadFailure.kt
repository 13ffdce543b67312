/*
 * Action whose only payload is the Throwable behind a failed recipe load.
 */
package de.zendenia.tellero.app.redux.mealplanner

import de.tellero.foundation.redux.CkAction

data class MealPlanRecipesLoadFailure(val throwable: Throwable) : CkAction
