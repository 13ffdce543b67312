/*
 * Validates moving a meal-plan recipe entry to another day and position, saves the move through
 * the meal-planner API and emits one success action. The target day is checked for a duplicate
 * recipe and for its ten-entry limit before any request is made. A failed check throws, so nothing
 * is sent or emitted. The success value keeps both the old entry and a copy that carries the
 * server's date and position.
 */
package de.zendenia.tellero.app.redux.mealplanner

import de.tellero.api.model.mealplanner.ApiMealPlannerRecipeEntryPatchResponse
import de.tellero.api.model.mealplanner.ApiMealPlannerRecipePatchRequest
import de.zendenia.tellero.app.model.mealplanner.MealPlan
import de.zendenia.tellero.app.model.mealplanner.MealPlannerRecipeEntry
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.user.selectOAuthTokenThreadSafe
import de.zendenia.tellero.app.util.extensions.dayForDate
import de.zendenia.tellero.app.util.extensions.yyyyMMdd
import kotlinx.coroutines.flow.FlowCollector
import org.obratra.TypedStore
import java.util.Date

/**
 * Both checks read the day that mealPlan holds for action.newDayDate, so they see the plan as it
 * was before the move.
 */
private suspend fun FlowCollector<MealPlanRecipeReorderSuccess>.emitMealPlanRecipeReorder(
    currentRecipeEntry: MealPlannerRecipeEntry,
    mealPlan: MealPlan,
    action: MealPlanRecipeReorder,
    middleware: MealPlannerMiddleware,
    store: TypedStore<AppState, Any>,
    selectedPlanDate: Date,
) {
    val targetDay = mealPlan.dayForDate(action.newDayDate)
    // The same recipe may only appear once per day
    targetDay.recipeEntries.forEach { day ->
        if (currentRecipeEntry.id != day.id && currentRecipeEntry.recipe.id == day.recipe.id) {
            throw MealPlanDuplicateRecipeException()
        }
    }
    // The cap only applies when the entry is not already on the target day. Reordering within a
    // full day of 10 passes, while moving an eleventh entry in from another day throws.
    if (targetDay.recipeEntries.contains(currentRecipeEntry).not() && targetDay.recipeEntries.size >= 10) {
        throw MealPlanTooManyRecipesPerDayException()
    }

    val updateRequestData = ApiMealPlannerRecipePatchRequest(
        position = action.position,
        date = action.newDayDate.yyyyMMdd()
    )

    // The token is read from the store state with the main coroutine context, and the entry id
    // selects which entry is patched.
    val mealPlanModuleResponse: ApiMealPlannerRecipeEntryPatchResponse =
        middleware.api.mealPlanner.updateRecipeEntry(
            authToken = selectOAuthTokenThreadSafe(
                middleware.coroutineContextProvider.main,
                store.state
            ),
            recipeEntryId = currentRecipeEntry.id,
            request = updateRequestData
        )

    val success = MealPlanRecipeReorderSuccess(
        mealPlanDate = selectedPlanDate,
        oldRecipeEntry = currentRecipeEntry,
        newRecipeEntry = currentRecipeEntry.copy(date = mealPlanModuleResponse.date),
        position = mealPlanModuleResponse.position
    )

    emit(success)
}
