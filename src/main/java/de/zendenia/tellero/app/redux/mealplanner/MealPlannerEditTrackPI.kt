/*
 * Action holding a MealPlan and a tracking Origin; its data-class equality compares both fields.
 */
package de.zendenia.tellero.app.redux.mealplanner

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.mealplanner.MealPlan
import de.zendenia.tellero.app.model.tracking.Origin

data class MealPlannerEditTrackPI(val mealPlan: MealPlan, val origin: Origin) : CkAction
