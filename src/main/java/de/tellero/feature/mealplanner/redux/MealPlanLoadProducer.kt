/*
 * Fetches the meal plan for the action's date and emits the mapped plan and any error body to a
 * collector as one pair. While the server answers 403, it asks again with a token freshly read
 * from the store.
 */
package de.tellero.feature.mealplanner.redux

import de.tellero.api.model.mealplanner.ApiMealPlan
import de.tellero.feature.mealplanner.model.MealPlan
import de.tellero.feature.mealplanner.model.map
import de.tellero.foundation.redux.CkAppState
import de.tellero.foundation.util.date.yyyyMMdd
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import org.obratra.TypedStore
import retrofit2.Response

internal class MealPlanLoadProducer(
    private val middleware: MealPlannerMiddlewareInternal,
    private val store: TypedStore<CkAppState, Any>,
    private val action: MealPlanLoad
) {

    suspend fun produce(collector: FlowCollector<Pair<MealPlan?, ResponseBody?>>) {

        var response: Response<ApiMealPlan>? = null

        var retryTime = 0L

        // Retries with exponentially growing delay while the request is rejected with 403
        do {

            // The waits run 0, 1, 2, 4, 8 and 16 seconds, so there are at most six requests and 31
            // seconds of waiting in all.
            delay(1000 * retryTime)

            response = middleware.api.mealPlanner.getMealPlanner(
                authToken = middleware.selector.oAuthTokenThreadSafe(
                    context = middleware.coroutineContextProvider.main,
                    appState = store.state
                ),
                date = action.date.yyyyMMdd()
            )

            retryTime = if (retryTime == 0L) 1 else retryTime * 2

        } while (response.code() == 403 && retryTime <= 16)

        // This emits even after the last 403; Retrofit then gives a null body, so the collector
        // reports a failure.
        collector.emit(Pair(response?.body()?.map(), response?.errorBody()))
    }
}
