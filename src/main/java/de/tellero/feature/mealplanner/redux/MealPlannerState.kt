/*
 * Holds the meal planner's redux state as one immutable data class. Meal plans are cached per
 * date, and each loading or saving step is tracked as an AsyncResult. The nested PersistedState is
 * the only serializable part, and it implements IPersistedState.
 */
package de.tellero.feature.mealplanner.redux

import de.tellero.feature.mealplanner.model.MealPlan
import de.tellero.feature.mealplanner.model.MealPlannerDateRange
import de.tellero.feature.mealplanner.model.MealPlannerDayNote
import de.tellero.feature.mealplanner.model.MealPlannerRecipeEntry
import de.tellero.feature.mealplanner.model.MealPlannerRecipeSelection
import kotlinx.collections.immutable.PersistentList
import de.tellero.feature.mealplanner.model.display.MealPlannerRecipeDisplayModel
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.data.cache.CacheMap
import de.tellero.foundation.redux.IPersistedState
import de.tellero.foundation.util.date.truncateTimeInformation
import java.util.Date
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so MealPlannerState() gives the starting state: today's date with
 * time information truncated, a meal plan CacheMap built with 10, no modified recipe selections
 * keyed by Int, no shopping list date range, and every AsyncResult in Init.
 */
data class MealPlannerState(
    val selectedDate: Date = Date().truncateTimeInformation(),
    val mealPlans: CacheMap<Date, AsyncResult<MealPlan>> = CacheMap(10),
    val modifiedRecipeSelections: Map<Int, MealPlannerRecipeSelection> = mapOf(),
    val shoppingListRecipeEntries: AsyncResult<PersistentList<MealPlannerRecipeEntry>> = AsyncResult.Init(),
    val shoppingListDateRange: MealPlannerDateRange? = null,
    val updatedNote: AsyncResult<MealPlannerDayNote> = AsyncResult.Init(),
    val noteDeleteProgress: AsyncResult<MealPlannerDayNote> = AsyncResult.Init(),
    val updatedRecipeEntry: AsyncResult<Pair<Date, MealPlannerRecipeEntry?>> = AsyncResult.Init(),
    val recipeDeleteProgress: AsyncResult<MealPlannerRecipeEntry> = AsyncResult.Init(),
    val persistedState: PersistedState = PersistedState(),
) {
    /**
     * Starts with no recipe in the clipboard, onboarding info not yet confirmed, and both info box
     * counters at 15.
     */
    @Serializable
    data class PersistedState(
        val recipeInClipboard: MealPlannerRecipeDisplayModel? = null,
        val hasConfirmedOnboardingInfo: Boolean = false,
        val dragAndDropInfoBoxCounter: Int = 15,
        val servingSizeInfoBoxCounter: Int = 15,
    ) : IPersistedState
}
