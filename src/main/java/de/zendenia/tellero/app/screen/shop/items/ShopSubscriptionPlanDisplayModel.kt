/*
 * Describes one subscription plan for display: its texts, button style and AGB checkbox state,
 * with callbacks for checkbox toggles, link clicks and purchases.
 */
package de.zendenia.tellero.app.screen.shop.items

/**
 * As a data class it compares the callback lambdas in equality too, so two copies are equal only
 * when they share the same function instances.
 */
data class ShopSubscriptionPlanDisplayModel(
    val id: String,
    val name: String,
    val priceDescriptionText: String,
    val savingText: String?,
    val trialHeader: String,
    val trialBody: String,
    val ctaLabel: String,
    val isPrimaryButton: Boolean,
    val hasSavingText: Boolean,
    val isAgbCheckboxVisible: Boolean,
    val isAgbCheckboxChecked: Boolean,
    val isAgbCheckboxHighlighted: Boolean,
    val onToggleAgbCheckbox: (identifier: String, isChecked: Boolean) -> Unit,
    val onLinkClick: (url: String) -> Unit,
    val onPurchase: (identifier: String) -> Unit,
)
