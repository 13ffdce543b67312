package de.tellero.feature.mealplanner.bridge

interface MealPlannerSharingBridge {
    /**
     * isShoppingList is passed through unchanged, and its effect is left to the implementation.
     */
    fun shareText(headline: String, text: String, isShoppingList: Boolean)
}
