/*
 * Turns the result of a meal plan load into a store action: a mapped plan becomes a success, and a
 * missing plan becomes a failure for the requested date.
 */
package de.tellero.feature.mealplanner.redux

import android.accounts.NetworkErrorException
import de.tellero.feature.mealplanner.model.MealPlan
import de.tellero.foundation.redux.CkAppState
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import org.obratra.TypedStore

internal class MealPlanLoadCollector(
    private val store: TypedStore<CkAppState, Any>,
    private val action: MealPlanLoad
) : FlowCollector<Pair<MealPlan?, ResponseBody?>> {

    override suspend fun emit(value: Pair<MealPlan?, ResponseBody?>) {
        // With no plan, the failure's message is the error body's toString, or "No error body"
        // when the error body is null as well.
        value.first?.let {
            store.dispatch(MealPlanLoadSuccess(it))
        } ?: store.dispatch(
            MealPlanLoadFailure(
                date = action.date,
                throwable = NetworkErrorException(value.second?.toString() ?: "No error body")
            )
        )
    }
}
