/*
 * A CkAction data class that wraps only a Throwable and carries no Date with it.
 */
package de.zendenia.tellero.app.redux.mealplanner

import de.tellero.foundation.redux.CkAction

data class MealPlanNoteDeleteFailure(val throwable: Throwable): CkAction
