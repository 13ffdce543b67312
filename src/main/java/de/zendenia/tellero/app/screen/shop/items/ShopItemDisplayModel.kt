package de.zendenia.tellero.app.screen.shop.items

/**
 * A [ShopItem] together with the extra details used to display it.
 */
data class ShopItemDisplayModel(
    val shopItem: ShopItem,

    val countdownText: String?,

    /**
     * Discount percentage for the item, if any
     */
    val discountPercentage: Int?,

    val shouldCalculatePrice: Boolean,
)
