/*
 * Holds one store product's pricing data and derives coupon-adjusted price texts from the non-sale
 * price. Both public text methods return the stored text when no coupon is given or no non-sale
 * price is set. Otherwise they subtract the coupon percentage from priceNonSale and format the
 * result with a comma decimal separator.
 */
package de.tellero.feature.shop.model

import java.math.BigDecimal
import java.math.RoundingMode

data class StoreProduct(
    val packageId: String,
    val productSku: String,
    val shopItemType: ShopItemType,
    val subscriptionType: SubscriptionType,
    val price: Double,
    val priceText: String,
    val priceAmountMicros: Long,
    val currencyCode: String,
    private val priceNonSale: Double? = null,
    val priceNonSaleText: String? = null,
    val priceTextPerMonth: String? = null,
    val hasFreeTrialPeriod: Boolean = false,
    val freeTrialText: String? = null,
    val isSaleProduct: Boolean = false
) {
    private fun getRoundedPricePerMonth(priceNonSale: Double): String =
        getRoundedPrice(priceNonSale / 12)

    private fun getRoundedPrice(price: Double): String {
        // Building from the string keeps the printed decimal digits, and HALF_EVEN turns 2.345
        // into 2.34.
        val priceBig = BigDecimal(price.toString())
            .setScale(2, RoundingMode.HALF_EVEN)
        // Uses a comma as the decimal separator, so 2.34 becomes "2,34".
        return priceBig.toString().replace(".", ",")
    }

    fun getPriceText(couponDiscount: Int?): String {
        if (couponDiscount == null) return priceText

        // A 25 percent coupon on a priceNonSale of 40.0 gives 10.0 off, so the result is "30,00
        // €". Without a non-sale price the discount is 0.0 and the stored text is returned.
        val couponDiscountAmount = priceNonSale?.let { it / 100 * couponDiscount } ?: 0.0
        return priceNonSale?.let { getRoundedPrice(it - couponDiscountAmount) + " €" } ?: priceText
    }


    fun getPriceTextPerMonth(couponDiscount: Int?): String? {
        if (couponDiscount == null) return priceTextPerMonth

        val couponDiscountAmount = priceNonSale?.let { it / 100 * couponDiscount } ?: 0.0
        // The discounted yearly amount is split over twelve months, so 30.0 becomes 2.5, shown as
        // "2,50 €".
        return priceNonSale?.let { getRoundedPricePerMonth(it - couponDiscountAmount) + " €" }
            ?: priceTextPerMonth
    }
}
