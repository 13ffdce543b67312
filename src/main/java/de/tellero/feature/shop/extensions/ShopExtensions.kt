/*
 * Reads Plus annual price texts from a list of store products. Each public function finds the
 * product through plusAnnual and returns null when no product matches.
 */
package de.tellero.feature.shop.extensions

import de.tellero.feature.shop.model.ShopItemType
import de.tellero.feature.shop.model.StoreProduct
import de.tellero.feature.shop.model.SubscriptionType

/**
 * Uses the first annual PLUS product only; null when the list has none.
 */
fun List<StoreProduct>.plusPriceAnnualPerMonth(discountPercentage: Int?): String? =
    plusAnnual()?.getPriceTextPerMonth(discountPercentage)

/**
 * Passes the discount through to the product's yearly price text.
 */
fun List<StoreProduct>.plusPricePerYear(discountPercentage: Int?): String? =
    plusAnnual()?.getPriceText(discountPercentage)

/**
 * Takes no discount and reads the product's non-sale price text as it stands.
 */
fun List<StoreProduct>.plusPricePerYearNonSale(): String? =
    plusAnnual()?.priceNonSaleText

/**
 * Both the item type and the subscription type must match. If several products match, the earlier
 * one wins, and an empty list gives null.
 */
private fun List<StoreProduct>.plusAnnual(): StoreProduct? =
    firstOrNull { it.shopItemType == ShopItemType.PLUS && it.subscriptionType == SubscriptionType.ANNUAL }
