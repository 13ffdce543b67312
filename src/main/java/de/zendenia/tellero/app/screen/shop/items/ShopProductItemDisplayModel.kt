/*
 * Display state for a shop product item. Every field except the subscription callback has a blank,
 * false or empty default, so callers set only the values that differ.
 */
package de.zendenia.tellero.app.screen.shop.items

import de.zendenia.tellero.app.util.ui.listitem.KListItemN

data class ShopProductItemDisplayModel(
    val showError: Boolean = false,
    val showOffering: Boolean = false,
    val title: String = "",
    val monthlyText: String = "",
    val annualText: String = "",
    val savingText: String = "",
    val hasSaving: Boolean = false,
    val buttonText: String = "",
    val benefits: List<KListItemN> = emptyList(),
    val benefitsFootnote: String = "",

    val openSubscription: () -> Unit
)
