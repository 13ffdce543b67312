package de.zendenia.tellero.app.screen.shop.items

/**
 * The content for a single benefit of a shop item
 */
data class ShopItemBenefit(
    val title: String,
    val text: String
)
