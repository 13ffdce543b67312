package de.tellero.feature.mealplanner.model.display

import de.tellero.foundation.data.async.AsyncResult
import java.util.Date

/**
 * Both AsyncResult fields load independently; previousDate or nextDate may be null.
 */
data class MealPlanDisplayModel(
  val mealPlan: AsyncResult,
  val selectedDate: Date,
  val periodRange: String?,
  val previousDate: Date?,
  val nextDate: Date?,
  val dragAndDropDisplayModels: AsyncResult,
)
