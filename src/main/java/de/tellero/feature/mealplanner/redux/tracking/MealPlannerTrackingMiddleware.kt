package de.tellero.feature.mealplanner.redux.tracking

interface MealPlannerTrackingMiddleware {
    /**
     * Takes and returns Any?, so the compiler checks no types here.
     */
    val all: (Any?) -> Any?
}
