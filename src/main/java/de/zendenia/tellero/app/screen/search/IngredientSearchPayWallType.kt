/*
 * Marks whether ingredient-search information appears as a paywall or during onboarding.
 */
package de.zendenia.tellero.app.screen.search

enum class IngredientSearchPayWallType {
    PAYWALL,
    ONBOARDING
}

fun IngredientSearchPayWallType.isOnboarding() = this == IngredientSearchPayWallType.ONBOARDING
