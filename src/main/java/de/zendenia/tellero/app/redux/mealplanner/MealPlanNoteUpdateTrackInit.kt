/*
 * Action carrying a note Date and a tracking Origin, compared by value.
 */
package de.zendenia.tellero.app.redux.mealplanner

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.tracking.Origin
import java.util.Date

data class MealPlanNoteUpdateTrackInit(val noteDate: Date, val origin: Origin) : CkAction
