/*
 * Action with no fields; not a data class, so separate instances never compare equal.
 */
package de.zendenia.tellero.app.redux.mealplanner

import de.tellero.foundation.redux.CkAction

class MealPlanRecipeReorderStatusReset : CkAction
