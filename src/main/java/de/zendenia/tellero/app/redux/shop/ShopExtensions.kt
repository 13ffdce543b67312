/*
 * Each of the three list lookups takes the first PLUS product with an ANNUAL subscription and
 * returns one of its price texts, or null if there is none. The Double helpers round to two
 * decimals with HALF_EVEN and use a comma as the decimal separator.
 */
package de.zendenia.tellero.app.redux.shop

import de.tellero.feature.shop.model.ShopItemType
import de.zendenia.tellero.app.screen.shop.items.StoreProduct
import de.zendenia.tellero.app.screen.shop.items.SubscriptionType
import java.math.BigDecimal
import java.math.RoundingMode

fun List<StoreProduct>.plusPriceAnnualPerMonth(discountPercentage: Int?): String? =
    firstOrNull { it.shopItemType == ShopItemType.PLUS && it.subscriptionType == SubscriptionType.ANNUAL }
        ?.getPriceTextPerMonth(discountPercentage)

fun List<StoreProduct>.plusPricePerYear(discountPercentage: Int?): String? =
    firstOrNull { it.shopItemType == ShopItemType.PLUS && it.subscriptionType == SubscriptionType.ANNUAL }
        ?.getPriceText(discountPercentage)

fun List<StoreProduct>.plusPricePerYearNonSale(): String? =
    firstOrNull { it.shopItemType == ShopItemType.PLUS && it.subscriptionType == SubscriptionType.ANNUAL }
        ?.priceNonSaleText

fun Double.getRoundedPricePerMonth(): String {
    return (this / 12).getRoundedPrice()
}

fun Double.getRoundedPrice(): String {
    // Building the BigDecimal from toString keeps the decimal as printed, so 2.675 gives "2,68"
    // and 59.99 / 12 gives "5,00".
    return BigDecimal(this.toString()).setScale(2, RoundingMode.HALF_EVEN)
        .toString()
        .replace(".", ",")
}
