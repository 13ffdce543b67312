/*
 * Result is an ImmutableList<*>, so its elements read back only as Any?.
 */
package de.zendenia.tellero.app.redux.mealplanner

import de.tellero.foundation.redux.CkAction
import kotlinx.collections.immutable.ImmutableList

data class MealPlanRecipesLoadSuccess(val result: ImmutableList<*>) : CkAction
