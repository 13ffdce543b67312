/*
 * Field-free action as a plain class, so instances compare by identity.
 */
package de.zendenia.tellero.app.redux.mealplanner

import de.tellero.foundation.redux.CkAction

class MealPlanNoteUpdateStatusReset : CkAction
