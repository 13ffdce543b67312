/*
 * Login state plus optional sale and default price texts for paywall rendering.
 */
package de.tellero.feature.mealplanner.ui.screen.paywall

data class MealPlannerPaywallInfo(
    val isLoggedIn: Boolean,
    val salePrice: String?,
    val defaultPrice: String?
)
