/*
 * Dispatches a load failure carrying the given throwable, using the date from the meal plan load
 * this handler was built for.
 */
package de.tellero.feature.mealplanner.redux

import de.tellero.foundation.redux.CkAppState
import org.obratra.TypedStore

internal class MealPlanLoadFailureHandler(
    private val store: TypedStore<CkAppState, Any>,
    private val action: MealPlanLoad
) {
    suspend fun handle(throwable: Throwable) {
        store.dispatch(MealPlanLoadFailure(date = action.date, throwable = throwable))
    }
}
