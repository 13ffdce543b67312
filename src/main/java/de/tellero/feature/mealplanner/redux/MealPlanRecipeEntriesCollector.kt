/*
 * Turns a status code and an optional recipe entry list into a store action: a present list is a
 * success, and a missing one is a failure.
 */
package de.tellero.feature.mealplanner.redux

import de.tellero.feature.mealplanner.model.MealPlannerRecipeEntry
import de.tellero.foundation.redux.CkAppState
import kotlinx.collections.immutable.PersistentList
import kotlinx.coroutines.flow.FlowCollector
import org.obratra.TypedStore

internal class MealPlanRecipeEntriesCollector(
    private val store: TypedStore<CkAppState, Any>,
) : FlowCollector<Pair<Int, PersistentList<MealPlannerRecipeEntry>?>> {

    override suspend fun emit(value: Pair<Int, PersistentList<MealPlannerRecipeEntry>?>) {
        // Without a list, status 400 maps to MealPlanTimeSpanException, and any other code maps to
        // a generic throwable.
        value.second?.let {
            store.dispatch(MealPlanRecipesLoadSuccess(it))
        } ?: if (value.first == 400) store.dispatch(
            MealPlanRecipesLoadFailure(
                MealPlanTimeSpanException(),
            )
        ) else store.dispatch(
            MealPlanRecipesLoadFailure(
                Throwable("Something went wrong!"),
            )
        )
    }
}
