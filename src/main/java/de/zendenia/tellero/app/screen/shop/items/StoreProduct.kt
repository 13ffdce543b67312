package de.zendenia.tellero.app.screen.shop.items

import de.tellero.feature.shop.model.ShopItemType
import de.zendenia.tellero.app.redux.shop.getRoundedPrice
import de.zendenia.tellero.app.redux.shop.getRoundedPricePerMonth

data class StoreProduct(
    val packageId: String,
    val productSku: String,
    val shopItemType: ShopItemType,
    val subscriptionType: SubscriptionType,
    val price: Double,
    val priceText: String,
    val priceAmountMicros: Long,
    /**
     * Currency used for the store.
     */
    val currencyCode: String,
    val priceNonSale: Double? = null,
    val priceNonSaleText: String? = null,
    val priceTextPerMonth: String? = null,

    val hasFreeTrialPeriod: Boolean = false,
    val freeTrialText: String? = null,
    val isSaleProduct: Boolean = false,
) {
    /**
     * Price text with the given percentage taken off the non-sale price,
     * falling back to [priceText] when no discount or no non-sale price is known.
     */
    fun getPriceText(discountPercentage: Int?): String {
        // A null discount keeps the store's own text unchanged.
        if (discountPercentage == null) {
            return priceText
        }
        // Percentage of the non-sale price, computed in Double so nothing truncates: 20.0 with 25
        // gives 20.0 / 100 * 25 = 5.0, leaving 15.0.
        val discount = priceNonSale?.let { it / 100 * discountPercentage } ?: 0.0
        return priceNonSale?.let { (it - discount).getRoundedPrice() }?.let { "$it \u20ac" } ?: priceText
    }

    /**
     * Monthly price text with the given percentage taken off the non-sale price,
     * falling back to [priceTextPerMonth] when no discount or no non-sale price is known.
     */
    fun getPriceTextPerMonth(discountPercentage: Int?): String? {
        if (discountPercentage == null) {
            return priceTextPerMonth
        }
        val discount = priceNonSale?.let { it / 100 * discountPercentage } ?: 0.0
        // This still returns null when neither a non-sale price nor a monthly text is known.
        return priceNonSale?.let { (it - discount).getRoundedPricePerMonth() }?.let { "$it \u20ac" }
            ?: priceTextPerMonth
    }
}
