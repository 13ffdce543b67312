/*
 * Action whose only payload is the Throwable behind a failed reorder.
 */
package de.zendenia.tellero.app.redux.mealplanner

import de.tellero.foundation.redux.CkAction

data class MealPlanRecipeReorderFailure(val throwable: Throwable) : CkAction
