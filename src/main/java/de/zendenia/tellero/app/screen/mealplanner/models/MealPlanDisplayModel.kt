package de.zendenia.tellero.app.screen.mealplanner.models

import de.tellero.foundation.data.async.AsyncResult
import java.util.Date

/**
 * Main Data-Model of the meal planner screen.
 */
internal data class MealPlanDisplayModel(
    val mealPlan: AsyncResult,
    val selectedDate: Date,
    val periodRange: String?,
    val previousDate: Date?,
    val nextDate: Date?,
    val dragAndDropDisplayModels: AsyncResult
)
