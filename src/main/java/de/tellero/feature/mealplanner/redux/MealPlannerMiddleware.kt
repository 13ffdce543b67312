/*
 * Contract that exposes the meal planner middleware as one Middleware over CkAppState.
 */
package de.tellero.feature.mealplanner.redux

import de.tellero.foundation.redux.CkAppState
import org.obratra.Middleware

interface MealPlannerMiddleware {
    val all: Middleware<CkAppState>
}
