/*
 * Adds a recipe to a meal-plan day through the meal-planner API and emits the mapped entry as a
 * success value. It reads the day's entry count, calls createRecipeEntry with the OAuth token and
 * the day date formatted by yyyyMMdd, maps the response and emits it to the collector.
 */
package de.zendenia.tellero.app.redux.mealplanner

import de.tellero.api.model.mealplanner.ApiMealPlannerRecipeEntryRequest
import de.zendenia.tellero.app.model.mealplanner.MealPlan
import de.zendenia.tellero.app.model.mealplanner.map
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.user.selectOAuthTokenThreadSafe
import de.zendenia.tellero.app.util.extensions.dayForDate
import de.zendenia.tellero.app.util.extensions.yyyyMMdd

import java.util.Date

import kotlinx.coroutines.flow.FlowCollector

import org.obratra.TypedStore

internal class CreateMealPlanRecipeFlowBlock(
    private val mealPlan: MealPlan?,
    private val action: MealPlanRecipeAdd,
    private val middleware: MealPlannerMiddleware,
    private val store: TypedStore<AppState, Any>,
    private val selectedPlanDate: Date,
) {

    suspend operator fun FlowCollector<MealPlanRecipeUpdateSuccess>.invoke() {

        // mealPlan must be non-null here; a null plan throws before any network call.
        val planDayAtDate = mealPlan!!.dayForDate(action.dayDate)
        // Counted before the request, so the new entry's position is the old end of the list: with
        // three entries it gets position 3.
        val beforeUpdateRecipeEntryCount = planDayAtDate.recipeEntries.size

        val request = ApiMealPlannerRecipeEntryRequest(
            date = action.dayDate.yyyyMMdd(),
            recipeId = action.recipeId
        )

        val recipeEntry = middleware.api
            .mealPlanner
            .createRecipeEntry(
                authToken = selectOAuthTokenThreadSafe(middleware.coroutineContextProvider.main, store.state),
                request = request
            )
            .map()

        emit(
            MealPlanRecipeUpdateSuccess(
                mealPlanDate = selectedPlanDate,
                recipeEntry = recipeEntry,
                position = beforeUpdateRecipeEntryCount,
            )
        )
    }
}
