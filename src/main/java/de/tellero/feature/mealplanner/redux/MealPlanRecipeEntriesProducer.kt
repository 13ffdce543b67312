/*
 * Requests the recipe entries between the action's from and to dates, maps each one, and emits the
 * status code with the resulting list to a collector. Unlike the meal plan load, it makes a single
 * request with no retries.
 */
package de.tellero.feature.mealplanner.redux

import de.tellero.feature.mealplanner.model.MealPlannerRecipeEntry
import de.tellero.feature.mealplanner.model.map
import de.tellero.foundation.redux.CkAppState
import de.tellero.foundation.util.date.yyyyMMdd
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.FlowCollector
import org.obratra.TypedStore

internal class MealPlanRecipeEntriesProducer(
    private val middleware: MealPlannerMiddlewareInternal,
    private val store: TypedStore<CkAppState, Any>,
    private val action: MealPlanRecipesLoad
) {

    suspend fun produce(collector: FlowCollector<Pair<Int, PersistentList<MealPlannerRecipeEntry>?>>) {
        // The token is read from the current store state on the main coroutine context before the
        // call.
        middleware.api.mealPlanner.getRecipeEntries(
            authToken = middleware.selector.oAuthTokenThreadSafe(
                context = middleware.coroutineContextProvider.main,
                appState = store.state
            ),
            from = action.dateRange.from.yyyyMMdd(),
            to = action.dateRange.to.yyyyMMdd()
        ).also {
            collector.emit(
                Pair(
                    it.code(),
                    it.body()?.let {
                        // A null body leaves the list null, so the collector picks the failure by
                        // status code. An empty body gives an empty list, which counts as success.
                        persistentListOf<MealPlannerRecipeEntry>().builder().apply {
                            it.forEach {
                                add(it.map())
                            }
                        }.build()
                    }
                )
            )
        }
    }
}
