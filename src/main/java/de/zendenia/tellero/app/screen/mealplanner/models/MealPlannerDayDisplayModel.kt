/*
 * Describes one calendar day's recipes, optional note and label, keyed by date.
 */
package de.zendenia.tellero.app.screen.mealplanner.models

import de.zendenia.tellero.app.model.mealplanner.MealPlannerDayNote
import kotlinx.collections.immutable.ImmutableList
import java.util.Date

data class MealPlannerDayDisplayModel(
    val recipes: ImmutableList<*>,
    val dayNote: MealPlannerDayNote?,
    val label: String,
    val dayDate: Date,
    val isToday: Boolean
) : IMealPlannerCalenderElement {

    /**
     * False only when there are no recipes and no note.
     */
    val hasContent get() = !(recipes.isEmpty() && dayNote == null)

    /**
     * Built from the date's string form, so days with equal dates share a key.
     */
    override val key: String
        get() = "Day$dayDate"

}
