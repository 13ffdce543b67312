/*
 * Calendar item pairing an optional day with the previous day's note and an optional info-box
 * close callback.
 */
package de.tellero.feature.mealplanner.model.display

import de.tellero.feature.mealplanner.model.MealPlannerDayNote

data class MealPlannerDayWithPreviousNoteAndInfoBoxDisplayModel(
  val day: MealPlannerDayDisplayModel? = null,
  val previousDayNote: MealPlannerDayNote? = null,
  val onCloseInfoBox: ((Int) -> Unit)? = null
) : IMealPlannerCalenderElement {
  /**
   * Null parts render as "null" in the key, so two empty instances both give "null-null".
   */
  override val key: String
    get() = "${day?.key}-${previousDayNote?.id}"
}
