/*
 * Pairs an optional day with the previous day's note and an optional info-box close callback as
 * one calendar entry.
 */
package de.zendenia.tellero.app.screen.mealplanner.models

import de.zendenia.tellero.app.model.mealplanner.MealPlannerDayNote

data class MealPlannerDayWithPreviousNoteAndInfoBoxDisplayModel(
    val day: MealPlannerDayDisplayModel? = null,
    val previousDayNote: MealPlannerDayNote? = null,
    val onCloseInfoBox: Function1<*, *>? = null
) : IMealPlannerCalenderElement {

    /**
     * Null parts print as "null", so an element with defaults only gets the key "null-null".
     */
    override val key: String
        get() = "${day?.key}-${previousDayNote?.id}"

}
