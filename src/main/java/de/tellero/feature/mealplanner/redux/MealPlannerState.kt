package de.tellero.feature.mealplanner.redux

import de.tellero.feature.mealplanner.model.MealPlannerDateRange
import de.tellero.feature.mealplanner.model.display.MealPlannerRecipeDisplayModel
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.data.cache.CacheMap
import de.tellero.foundation.redux.IPersistedState
import de.tellero.foundation.util.date.truncateTimeInformation
import java.util.Date
import kotlinx.serialization.Serializable

/**
 * Only persistedState is serializable; every other field starts from its default, so each request
 * result begins as Init and no shopping-list date range is set.
 */
data class MealPlannerState(
    val selectedDate: Date = Date().truncateTimeInformation(),
    val mealPlans: CacheMap<*, *, *> = CacheMap(10),
    val modifiedRecipeSelections: Map<*, *> = mapOf<Any?, Any?>(),
    val shoppingListRecipeEntries: AsyncResult<*> = AsyncResult.Init<Any?>(),
    val shoppingListDateRange: MealPlannerDateRange? = null,
    val updatedNote: AsyncResult<*> = AsyncResult.Init<Any?>(),
    val noteDeleteProgress: AsyncResult<*> = AsyncResult.Init<Any?>(),
    val updatedRecipeEntry: AsyncResult<*> = AsyncResult.Init<Any?>(),
    val recipeDeleteProgress: AsyncResult<*> = AsyncResult.Init<Any?>(),
    val persistedState: PersistedState = PersistedState(),
) {
    /**
     * Stored data without a newer field still decodes because every property has a default; a new
     * property added without a default would make decoding older data fail.
     */
    @Serializable
    data class PersistedState(
        val recipeInClipboard: MealPlannerRecipeDisplayModel? = null,
        val hasConfirmedOnboardingInfo: Boolean = false,
        val dragAndDropInfoBoxCounter: Int = 15,
        val servingSizeInfoBoxCounter: Int = 15,
    ) : IPersistedState
}
