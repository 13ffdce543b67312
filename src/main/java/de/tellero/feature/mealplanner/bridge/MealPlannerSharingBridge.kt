package de.tellero.feature.mealplanner.bridge

interface MealPlannerSharingBridge {
    /**
     * isRestricted is passed through unchanged, and its effect is left to the implementation.
     */
    fun shareText(url: String, subject: String, isRestricted: Boolean)
}
