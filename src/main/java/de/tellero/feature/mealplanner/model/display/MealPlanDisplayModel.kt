/*
 * Immutable screen state for the meal plan view. The plan and the drag-and-drop items are
 * AsyncResult values, while the selected date is plain and the range text and neighbouring dates
 * are nullable.
 */
package de.tellero.feature.mealplanner.model.display
import de.tellero.feature.mealplanner.model.MealPlan
import kotlinx.collections.immutable.ImmutableList

import de.tellero.foundation.data.async.AsyncResult
import java.util.Date

data class MealPlanDisplayModel(
  val mealPlan: AsyncResult<MealPlan>,
  val selectedDate: Date,
  val periodRange: String?,
  val previousDate: Date?,
  val nextDate: Date?,
  val dragAndDropDisplayModels: AsyncResult<ImmutableList<IMealPlannerCalenderElement>>,
)
