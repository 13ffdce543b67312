/*
 * A CkAction data class holding a recipe id, a Date and an Origin; all three are compared in
 * equals.
 */
package de.zendenia.tellero.app.redux.mealplanner

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.tracking.Origin
import java.util.Date

data class MealPlanDeleteRecipeTrackInit(val recipeId: String, val recipeDate: Date, val origin: Origin) : CkAction
