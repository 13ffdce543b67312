/*
 * Adds a recipe to one day of the meal plan through the meal-planner API and emits a success
 * holding the mapped entry, its position and the selected plan date. The request is sent with an
 * OAuth token read from the store's current state through the middleware's selector.
 */
package de.tellero.feature.mealplanner.redux

import de.tellero.api.model.mealplanner.ApiMealPlannerRecipeEntryRequest
import de.tellero.feature.mealplanner.model.MealPlan
import de.tellero.feature.mealplanner.model.map
import de.tellero.foundation.redux.CkAppState
import de.tellero.foundation.util.date.yyyyMMdd

import java.util.Date

import kotlinx.coroutines.flow.FlowCollector

import org.obratra.TypedStore

internal class CreateMealPlanRecipeCollector(
    private val mealPlan: MealPlan?,
    private val action: MealPlanRecipeAdd,
    private val middleware: MealPlannerMiddlewareInternal,
    private val store: TypedStore<CkAppState, Any>,
    private val selectedPlanDate: Date
) {

    suspend operator fun invoke(
        collector: FlowCollector<MealPlanRecipeUpdateSuccess>
    ) {
        // The new entry goes after the day's existing ones, so its position is their current
        // count: a day with 3 entries gives position 3. A null mealPlan throws here, before any
        // network call is made.
        val position = mealPlan!!.dayForDate(action.dayDate).recipeEntries.size
        val request = ApiMealPlannerRecipeEntryRequest(
            date = action.dayDate.yyyyMMdd(),
            recipeId = action.recipeId
        )
        val response = middleware.api.mealPlanner.createRecipeEntry(
            middleware.selector.oAuthTokenThreadSafe(
                middleware.coroutineContextProvider.main, store.state
            ), request
        )
        val entry = response.map()
        collector.emit(MealPlanRecipeUpdateSuccess(selectedPlanDate, entry, position))
    }
}
