/*
 * Maps shop item types to subscription card types and builds the Plus card display model from app
 * state. Prices come from the loaded store products. The non-sale yearly price never has a
 * discount applied. The monthly and yearly prices get the sale percentage only when the discount
 * test flag is on.
 */
package de.zendenia.tellero.app.util.extensions

import de.tellero.feature.shop.extensions.plusPriceAnnualPerMonth
import de.tellero.feature.shop.extensions.plusPricePerYear
import de.tellero.feature.shop.extensions.plusPricePerYearNonSale
import de.tellero.feature.shop.model.ShopItemType
import de.tellero.foundation.dsy.element.card.subscription.SubscriptionCardType
import de.tellero.foundation.dsy.element.card.subscription.plus.PlusCardDisplayModel
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.purchases.selectActiveSubscriptions
import de.zendenia.tellero.app.redux.remoteconfig.selectIsDiscountTestEnabled
import de.zendenia.tellero.app.redux.shop.selectPlusSaleConfiguration
import de.zendenia.tellero.app.redux.shop.selectStoreProducts
import kotlinx.collections.immutable.ImmutableList

/**
 * The `when` lists every ShopItemType without an else branch, so adding a constant forces a new
 * mapping here.
 */
val ShopItemType.cardType: SubscriptionCardType
    get() = when (this) {
        ShopItemType.PLUS -> SubscriptionCardType.PLUS
        ShopItemType.PUR -> SubscriptionCardType.PUR
    }

fun buildPlusCardDisplayModel(
    appState: AppState,
    benefits: ImmutableList<PlusCardDisplayModel.Benefit>,
    shouldShowPricing: Boolean,
    shouldShowHeaderImage: Boolean = false,
    title: Int,
    subtitle: Int? = null,
    customCtaText: Int? = null,
): PlusCardDisplayModel {
    val storeState = appState.selectStoreProducts()
    // Every price stays null while the store products have no result yet.
    val plusPricePerYearNonSale = storeState.result?.plusPricePerYearNonSale()

    val activeDiscountPercentage = appState.selectPlusSaleConfiguration().activeDiscountPercentage
    // Only the prices depend on the flag. The raw activeDiscountPercentage still reaches the model
    // even when the test is off.
    val discount = if (appState.selectIsDiscountTestEnabled()) { activeDiscountPercentage } else null

    val plusPricePerMonth = storeState.result?.plusPriceAnnualPerMonth(discount)
    val plusPricePerYear = storeState.result?.plusPricePerYear(discount)

    // Any active subscription at all counts; the product is not checked.
    val hasActiveSubscription =
        appState.selectActiveSubscriptions().isNotEmpty()

    return PlusCardDisplayModel.get(
        benefits,
        hasActiveSubscription,
        plusPricePerMonth,
        plusPricePerYear,
        plusPricePerYearNonSale,
        activeDiscountPercentage,
        shouldShowPricing,
        title,
        subtitle,
        customCtaText,
        shouldShowHeaderImage,
    )
}
