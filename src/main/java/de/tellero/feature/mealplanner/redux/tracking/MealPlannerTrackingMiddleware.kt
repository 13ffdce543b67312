/*
 * Exposes the meal planner's tracking as one middleware over the app state.
 */
package de.tellero.feature.mealplanner.redux.tracking

import de.tellero.foundation.redux.CkAppState
import org.obratra.Middleware

interface MealPlannerTrackingMiddleware {
    val all: Middleware<CkAppState>
}
