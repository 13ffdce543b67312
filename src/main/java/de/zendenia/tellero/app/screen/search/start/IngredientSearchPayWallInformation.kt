/*
 * Bundles subscription, login and sale state with optional price texts and a login callback for
 * the ingredient search paywall.
 */
package de.zendenia.tellero.app.screen.search.start

/**
 * Because onLogIn is a lambda, equals and hashCode compare it by reference.
 */
data class IngredientSearchPayWallInformation(
    val hasActiveSubscriptions: Boolean,
    val isLoggedIn: Boolean,
    val isSaleActive: Boolean,
    val shouldShowPlusUpgradeTile: Boolean,
    val onLogIn: () -> Unit,
    val subTitleText: String?,
    val pricePerYear: String?,
    val pricePerYearNonSale: String?,
    val discountPercentage: Int?,
)
