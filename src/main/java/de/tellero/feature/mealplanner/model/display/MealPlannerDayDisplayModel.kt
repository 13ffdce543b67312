/*
 * One calendar day's entry: its recipes, an optional day note, a label, the date, and whether it
 * is today.
 */
package de.tellero.feature.mealplanner.model.display

import de.tellero.feature.mealplanner.model.MealPlannerDayNote
import de.tellero.feature.mealplanner.model.MealPlannerRecipe
import kotlinx.collections.immutable.ImmutableList
import java.util.Date

data class MealPlannerDayDisplayModel(
  val recipes: ImmutableList<MealPlannerRecipeEntryDisplayModel>,
  val dayNote: MealPlannerDayNote?,
  val label: String,
  val dayDate: Date,
  val isToday: Boolean
) : IMealPlannerCalenderElement {
  /**
   * Built from the Date's string form, so two entries for the same date get the same key.
   */
  override val key: String
    get() = "Day$dayDate"
}
