/*
 * Holds the optional title, text, cta and light and dark background image strings for a promo
 * dialog, each null by default.
 */
package de.tellero.feature.shop.model

data class PlusSalePromoDialogConfiguration(
    val title: String? = null,
    val text: String? = null,
    val cta: String? = null,
    val backgroundImage: String? = null,
    val backgroundImageDark: String? = null
)
