/*
 * Moves a meal plan recipe entry to a new day and position. It validates the target day locally,
 * patches the entry on the server, and emits one success event carrying the old entry, the updated
 * entry and the server's position.
 */
package de.tellero.feature.mealplanner.redux

import de.tellero.api.model.mealplanner.ApiMealPlannerRecipePatchRequest
import de.tellero.feature.mealplanner.model.MealPlan
import de.tellero.feature.mealplanner.model.MealPlannerRecipeEntry
import de.tellero.foundation.redux.CkAppState
import de.tellero.foundation.util.date.yyyyMMdd

import java.util.Date

import kotlinx.coroutines.flow.FlowCollector

import org.obratra.TypedStore

internal suspend fun FlowCollector<MealPlanRecipeReorderSuccess>.emitMealPlanRecipeReorder(
    currentRecipeEntry: MealPlannerRecipeEntry?,
    mealPlan: MealPlan,
    action: MealPlanRecipeReorder,
    middleware: MealPlannerMiddlewareInternal,
    store: TypedStore<*, *>,
    selectedPlanDate: Date
) {
    // The entry must be non-null; a null entry fails here with a NullPointerException.
    val currentRecipeId = currentRecipeEntry!!.recipe.id

    val newDay = mealPlan.dayForDate(action.newDayDate)
    // Another entry of the same recipe on the target day counts as a duplicate; the moved entry
    // itself does not.
    newDay.recipeEntries.forEach { existingRecipeEntry ->
        if (
            currentRecipeEntry.id != existingRecipeEntry.id &&
            currentRecipeId == existingRecipeEntry.recipe.id
        ) {
            throw MealPlanDuplicateRecipeException()
        }
    }

    // Check if exceeding maximum of 10 recipes per day
    val allowedRecipesForDay = 10
    // Moving within the same day is exempt: for example, a day holding 10 entries rejects a move
    // from another day but still allows reordering.
    if (
        currentRecipeEntry !in newDay.recipeEntries &&
        newDay.recipeEntries.size >= allowedRecipesForDay
    ) {
        throw MealPlanTooManyRecipesPerDayException()
    }

    // send new position and date to the server
    val response = middleware.api.mealPlanner.updateRecipeEntry(
        middleware.selector.oAuthTokenThreadSafe(
            middleware.coroutineContextProvider.main,
            store.state as CkAppState
        ),
        currentRecipeEntry.id,
        ApiMealPlannerRecipePatchRequest(action.position, action.newDayDate.yyyyMMdd())
    )
    val newRecipeEntry = currentRecipeEntry.copy(date = response.date)
    emit(
        MealPlanRecipeReorderSuccess(
            selectedPlanDate,
            currentRecipeEntry,
            newRecipeEntry,
            response.position
        )
    )
}
