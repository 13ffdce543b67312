/*
 * A CkAction data class holding a Date and an Origin; both fields are compared in equals.
 */
package de.zendenia.tellero.app.redux.mealplanner

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.tracking.Origin
import java.util.Date

data class MealPlanDeleteNoteTrackInit(val noteDate: Date, val origin: Origin) : CkAction
