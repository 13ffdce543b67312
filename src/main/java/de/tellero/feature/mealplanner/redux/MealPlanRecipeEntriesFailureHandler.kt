/*
 * Reports an error thrown while loading recipe entries by dispatching a recipe load failure that
 * carries it.
 */
package de.tellero.feature.mealplanner.redux

import de.tellero.foundation.redux.CkAppState
import org.obratra.TypedStore

internal class MealPlanRecipeEntriesFailureHandler(
    private val store: TypedStore<CkAppState, Any>,
) {

    suspend fun handle(throwable: Throwable) {
        store.dispatch(MealPlanRecipesLoadFailure(throwable))
    }
}
