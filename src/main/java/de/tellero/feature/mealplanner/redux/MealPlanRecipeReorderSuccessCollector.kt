/*
 * Passes each reorder success value to the store unchanged, since the value is itself an action,
 * with no filtering or extra data.
 */
package de.tellero.feature.mealplanner.redux

import de.tellero.foundation.redux.CkAction
import de.tellero.foundation.redux.CkAppState

import kotlinx.coroutines.flow.FlowCollector

import org.obratra.TypedStore

internal class MealPlanRecipeReorderSuccessCollector(
    private val store: TypedStore<CkAppState, CkAction>
) : FlowCollector<MealPlanRecipeReorderSuccess> {

    override suspend fun emit(value: MealPlanRecipeReorderSuccess) {
        store.dispatch(value)
    }

}
