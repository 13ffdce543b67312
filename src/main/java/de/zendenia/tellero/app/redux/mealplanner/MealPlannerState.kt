/*
 * Redux state for the meal planner: the selected day, meal plans cached per date as async results,
 * recipe selection edits keyed by integer, and separate async results tracking the shopping list,
 * note and recipe-entry updates and deletions. Only the nested PersistedState is marked
 * serializable, so the other fields are not part of it. The companion lazily builds a one-day
 * preview state.
 */
package de.zendenia.tellero.app.redux.mealplanner

import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.data.cache.CacheMap
import de.tellero.foundation.redux.IPersistedState
import de.zendenia.tellero.app.model.mealplanner.MealPlan
import de.zendenia.tellero.app.model.mealplanner.MealPlannerDay
import de.zendenia.tellero.app.model.mealplanner.MealPlannerDayNote
import de.zendenia.tellero.app.model.mealplanner.MealPlannerRecipe
import de.zendenia.tellero.app.model.mealplanner.MealPlannerRecipeEntry
import de.zendenia.tellero.app.model.recipe.RecipeBase
import de.zendenia.tellero.app.redux.models.DateRange
import de.zendenia.tellero.app.redux.models.mealplanner.RecipeSelection
import de.zendenia.tellero.app.util.extensions.truncateTimeInformation
import kotlinx.serialization.Serializable
import java.util.Date

/**
 * Every field has a default, so MealPlannerState() is a valid starting state. The mealPlans cache
 * is created with maxSize = 10, and each async field starts as AsyncResult.Init.
 */
data class MealPlannerState(
    val selectedDate: Date = Date().truncateTimeInformation(),
    val mealPlans: CacheMap<Date, AsyncResult> = CacheMap(maxSize = 10),
    val modifiedRecipeSelections: Map<Int, RecipeSelection> = emptyMap(),
    val shoppingListRecipeEntries: AsyncResult = AsyncResult.Init(),
    val shoppingListDateRange: DateRange? = null,
    val updatedNote: AsyncResult = AsyncResult.Init(),
    val noteDeleteProgress: AsyncResult = AsyncResult.Init(),
    val updatedRecipeEntry: AsyncResult = AsyncResult.Init(),
    val recipeDeleteProgress: AsyncResult = AsyncResult.Init(),
    val persistedState: PersistedState = PersistedState()
) {

    /**
     * Holds the clipboard recipe, the onboarding confirmation flag and two info-box counters that
     * both start at 15. This is the only serializable part of the state.
     */
    @Serializable
    data class PersistedState(
        val clipboardRecipe: RecipeBase? = null,
        val hasConfirmedOnboardingInfo: Boolean = false,
        val dragAndDropInfoBoxCounter: Int = 15,
        val servingSizeInfoBoxCounter: Int = 15
    ) : IPersistedState

    companion object {
        /**
         * Built once on first access, because by lazy caches the value and later reads return the
         * same instance.
         */
        val PreviewState: MealPlannerState by lazy {
            // Date(Long) takes epoch milliseconds. This one truncated date fills every date field
            // below, so the preview plan covers a single day.
            val date = Date(19901215L).truncateTimeInformation()
            val mealPlans = CacheMap<Date, AsyncResult>().apply {
                put(
                    date,
                    AsyncResult.Success(
                        result = MealPlan(
                            startDate = date,
                            endDate = date,
                            currentDate = date,
                            days = listOf(
                                MealPlannerDay(
                                    date,
                                    noteEntry = MealPlannerDayNote(
                                        id = 0,
                                        text = "Note",
                                        date = date
                                    ) ,
                                    recipeEntries = listOf(
                                        MealPlannerRecipeEntry(
                                            id = 0,
                                            date = date,
                                            recipe = MealPlannerRecipe.fromRecipeBase(RecipeBase.dummy),
                                        )
                                    )
                                )
                            ),
                            date = date,
                            maxDate = date,
                        )
                    )
                )
            }

            // Only selectedDate and mealPlans are set, and the selected date equals the cache key.
            // All other fields keep their defaults.
            MealPlannerState(
                selectedDate = date,
                mealPlans = mealPlans,
            )
        }
    }
}
