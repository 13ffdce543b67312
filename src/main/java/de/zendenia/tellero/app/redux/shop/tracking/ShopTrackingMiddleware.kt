/*
 * Turns shop, landing-page and promo tracking actions passing through a Redux-style store into
 * analytics events for the tracker. The middleware sends each matching action to one private
 * method, then forwards it with next whether or not it matched. The checkout, payment and
 * transaction methods read store state to pick a New or Upgrade funnel and to look up price,
 * currency and product name by packageId among the store products. The landing-page, thank-you
 * screen view and promo methods build their events from the action alone. A missing packageId,
 * product list or matching product leaves those lookup fields null instead of dropping the event.
 */
package de.zendenia.tellero.app.redux.shop.tracking

import de.tellero.cts.generated.events.CtsGlobalListsTracking
import de.tellero.cts.generated.events.CtsGlobalListsTracking.PromoBannerEcommerceSimpleItem
import de.tellero.cts.generated.events.CtsGlobalListsTracking.PromoPopUpEcommerceSimpleItem
import de.tellero.cts.generated.events.CtsPlusLandingpageTracking
import de.tellero.cts.generated.events.CtsPlusLandingpageTracking.CallToActionPlusLandingpageEcommerceSimpleItem
import de.tellero.cts.generated.events.CtsShopSelectProductTracking
import de.tellero.cts.generated.events.CtsShopSelectProductTracking.CheckoutEventPeriodType
import de.tellero.cts.generated.events.CtsShopSelectProductTracking.CheckoutEventProductName
import de.tellero.cts.generated.events.CtsShopSelectProductTracking.CheckoutEventStep
import de.tellero.cts.generated.events.CtsShopSelectProductTracking.CheckoutFunnelType
import de.tellero.cts.generated.events.CtsShopThankYouTracking
import de.tellero.cts.generated.events.CtsShopThankYouTracking.TransactionEventPeriodType
import de.tellero.cts.generated.events.CtsShopThankYouTracking.TransactionEventProductName
import de.tellero.cts.generated.events.CtsShopThankYouTracking.TransactionFunnelType
import de.tellero.feature.shop.model.ShopItemType
import de.tellero.feature.shop.model.StoreProduct
import de.tellero.feature.shop.model.SubscriptionType
import de.tellero.feature.shop.redux.tracking.PlusLandingPageTracking
import de.tellero.feature.shop.redux.tracking.PlusPromoTracking
import de.tellero.foundation.analytics.firebase.CkAnalyticsTracker
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.iab.selectIsProUserFromIabService
import de.zendenia.tellero.app.redux.models.shop.BillingPeriod
import de.zendenia.tellero.app.redux.purchases.selectHasPurAccess
import de.zendenia.tellero.app.redux.shop.selectStoreProducts
import org.obratra.TypedStore
import org.obratra.middleware

/**
 * Holds no state of its own beyond the tracker, so one instance can serve the whole store and its
 * methods can run in any order.
 */
class ShopTrackingMiddleware(
    private val analyticsTracker: CkAnalyticsTracker
) {

    /**
     * The when has no else branch, so other action types are ignored here. Tracking runs before
     * next, so any state the trackers read is what the store holds before this middleware forwards
     * the action.
     */
    val all = middleware<AppState> { store, next, action ->

        when (action) {
            is PlusLandingPageTracking.PI -> trackPlusLandingPagePI(action)
            is PlusLandingPageTracking.CtaImpression -> trackPlusLandingPageCtaImpression(action)
            is PlusLandingPageTracking.CtaClick -> trackPlusLandingPageCtaClick(action)
            is ShopTracking.Checkout.PI -> trackCheckOutPI(store, action)
            is ShopTracking.SelectProduct -> trackSelectedProduct(store, action)
            is ShopTracking.Payment -> trackPayment(store, action)
            is ShopTracking.ThankYou.PI -> trackThankYouScreenPI(action)
            is ShopTracking.ThankYou.Transaction -> trackTransaction(store, action)
            is PlusPromoTracking.PlusPromoBanner -> trackPromoBanner(action)
            is PlusPromoTracking.PlusPromoPopup -> trackPromoPopup(action)
        }
        // Forwarding after tracking keeps the action flowing down the chain; without this call no
        // later middleware would see any action.
        next(action)
    }

    /**
     * Copies screen name, content id and variant from the action unchanged; the store is not
     * consulted.
     */
    private fun trackPlusLandingPagePI(action: PlusLandingPageTracking.PI) {
        analyticsTracker.trackEvent(
            CtsPlusLandingpageTracking.screenView(
                screenName = action.screenName,
                contentId = action.contentId,
                variant = action.variant
            )
        )
    }

    /**
     * Funnel is New only when the user has neither pur access nor pro status from the IAB service;
     * either one being true gives Upgrade. For example, no pur access but pro via IAB gives
     * Upgrade.
     */
    private fun trackCheckOutPI(store: TypedStore<AppState, Any>, action: ShopTracking.Checkout.PI) {
        val funnelType: CtsShopSelectProductTracking.ScreenViewFunnelType = if (
            !selectHasPurAccess(store.state) && !selectIsProUserFromIabService(
                store.state
            )
        ) {
            CtsShopSelectProductTracking.ScreenViewFunnelType.New
        } else {
            CtsShopSelectProductTracking.ScreenViewFunnelType.Upgrade
        }

        // The action's origin is split into three fields: screen becomes source, element stays
        // element, and linkIdOrigin becomes origin.
        analyticsTracker.trackEvent(
            CtsShopSelectProductTracking.screenView(
                funnelType = funnelType,
                ckSource = action.origin.screen,
                ckElement = action.origin.element,
                ckOrigin = action.origin.linkIdOrigin
            )
        )
    }

    /**
     * Each item name becomes one item whose index is its zero-based position in the action's list,
     * so names [x, y] produce items (x, 0) and (y, 1). An empty list sends the event with no
     * items.
     */
    private fun trackPlusLandingPageCtaImpression(action: PlusLandingPageTracking.CtaImpression) {
        analyticsTracker.trackEvent(
            CtsPlusLandingpageTracking.viewItemListCallToActionPlusLandingpage(
                screenName = action.screenName,
                contentId = action.contentId,
                variant = action.variant,
                items = action.itemNames.mapIndexed { index, itemName ->
                    CallToActionPlusLandingpageEcommerceSimpleItem(
                        itemName = itemName,
                        index = index
                    )
                }
            )
        )
    }

    /**
     * A click reports a single-item list, and the index comes from the action itself instead of
     * being recomputed from any list.
     */
    private fun trackPlusLandingPageCtaClick(action: PlusLandingPageTracking.CtaClick) {
        analyticsTracker.trackEvent(
            CtsPlusLandingpageTracking.selectItemCallToActionPlusLandingpage(
                screenName = action.screenName,
                contentId = action.contentId,
                variant = action.variant,
                items = listOf(
                    CallToActionPlusLandingpageEcommerceSimpleItem(
                        itemName = action.itemName,
                        index = action.index
                    )
                )
            )
        )
    }

    /**
     * The product is nullable; when it is null, packageId is null and price, currency and product
     * name all come back null while the event is still sent. No period type is passed on this
     * event.
     */
    private fun trackSelectedProduct(store: TypedStore<AppState, Any>, action: ShopTracking.SelectProduct) {
        val checkoutFunnelType: CheckoutFunnelType = if (
            !selectHasPurAccess(store.state) && !selectIsProUserFromIabService(
                store.state
            )
        ) {
            CheckoutFunnelType.New
        } else {
            CheckoutFunnelType.Upgrade
        }

        // This when is used as a value, so it must be exhaustive; a new subtype of SelectProduct
        // would need a branch here before the code compiles.
        val eventStep = when (action) {
            is ShopTracking.SelectProduct.Start -> CheckoutEventStep.SelectProductStart
            is ShopTracking.SelectProduct.Done -> CheckoutEventStep.SelectProductDone
        }

        analyticsTracker.trackEvent(
            CtsShopSelectProductTracking.checkout(
                eventStep = eventStep,
                eventPrice = getPrice(store.state, action.product?.packageId),
                eventCurrency = getCurrency(store.state, action.product?.packageId),
                eventProductName = getActiveProduct(store.state, action.product?.packageId),
                funnelType = checkoutFunnelType,
                ckSource = action.origin.screen,
                ckElement = action.origin.element,
                ckOrigin = action.origin.linkIdOrigin
            )
        )
    }

    /**
     * Unlike the transaction event, this screen view takes its funnel from the action's isUpgrade
     * flag rather than from store state, so the two can differ if the flag and the store disagree.
     */
    private fun trackThankYouScreenPI(action: ShopTracking.ThankYou.PI) {
        analyticsTracker.trackEvent(
            CtsShopThankYouTracking.screenView(
                funnelType = if (action.isUpgrade) {
                    CtsShopThankYouTracking.ScreenViewFunnelType.Upgrade
                } else {
                    CtsShopThankYouTracking.ScreenViewFunnelType.New
                },
                ckSource = action.origin.screen,
                ckElement = action.origin.element,
                ckOrigin = action.origin.linkIdOrigin
            )
        )
    }

    /**
     * Same funnel rule and lookups as product selection, plus a period type: Trial when the action
     * has a free trial period, NonTrial otherwise.
     */
    private fun trackPayment(store: TypedStore<AppState, Any>, action: ShopTracking.Payment) {
        val checkoutFunnelType: CheckoutFunnelType = if (
            !selectHasPurAccess(store.state) && !selectIsProUserFromIabService(
                store.state
            )
        ) {
            CheckoutFunnelType.New
        } else {
            CheckoutFunnelType.Upgrade
        }

        val eventStep = when (action) {
            is ShopTracking.Payment.Start -> CheckoutEventStep.PaymentStart
            is ShopTracking.Payment.Done -> CheckoutEventStep.PaymentDone
        }

        analyticsTracker.trackEvent(
            CtsShopSelectProductTracking.checkout(
                eventStep = eventStep,
                eventPrice = getPrice(store.state, action.packageId),
                eventCurrency = getCurrency(store.state, action.packageId),
                eventProductName = getActiveProduct(store.state, action.packageId),
                eventPeriodType = if (action.hasFreeTrialPeriod) {
                    CheckoutEventPeriodType.Trial
                } else {
                    CheckoutEventPeriodType.NonTrial
                },
                funnelType = checkoutFunnelType,
                ckSource = action.origin.screen,
                ckElement = action.origin.element,
                ckOrigin = action.origin.linkIdOrigin
            )
        )
    }

    /**
     * Reports the completed purchase with price, currency, product name and period type, using the
     * same funnel rule but the thank-you event's own enums.
     */
    private fun trackTransaction(
        store: TypedStore<AppState, Any>,
        action: ShopTracking.ThankYou.Transaction
    ) {
        val checkoutFunnelType: TransactionFunnelType = if (
            !selectHasPurAccess(store.state) && !selectIsProUserFromIabService(
                store.state
            )
        ) {
            TransactionFunnelType.New
        } else {
            TransactionFunnelType.Upgrade
        }


        // The product name is first resolved as a checkout name and then converted, because the
        // transaction event takes a separate enum type; a null name stays null.
        analyticsTracker.trackEvent(
            CtsShopThankYouTracking.transaction(
                eventPrice = getPrice(store.state, action.packageId),
                eventCurrency = getCurrency(store.state, action.packageId),
                eventProductName = toTransactionEventProductName(getActiveProduct(store.state, action.packageId)),
                eventPeriodType = if (action.hasFreeTrialPeriod) {
                    TransactionEventPeriodType.Trial
                } else {
                    TransactionEventPeriodType.NonTrial
                }
                ,
                funnelType = checkoutFunnelType,
                ckSource = action.origin.screen,
                ckElement = action.origin.element,
                ckOrigin = action.origin.linkIdOrigin
            )
        )
    }

    /**
     * Returns null at the first missing piece: no packageId, no loaded product list, or no product
     * with that packageId. If several products share a packageId, find takes the first.
     */
    private fun getPrice(state: AppState, packageId: String?): Double? {
        packageId ?: return null

        val products = selectStoreProducts(state).result ?: return null
        val selectedProduct = products.find { it.packageId == packageId } ?: return null

        return selectedProduct.price
    }

    /**
     * Repeats the same lookup as getPrice, so each checkout or transaction event scans the product
     * list three times, once per field.
     */
    private fun getCurrency(state: AppState, packageId: String?): String? {
        packageId ?: return null

        val products = selectStoreProducts(state).result ?: return null
        val selectedProduct = products.find { it.packageId == packageId } ?: return null

        return selectedProduct.currencyCode
    }

    /**
     * Maps the matched product's item type and subscription type to one of four product names,
     * with the same null returns as getPrice when the product cannot be found.
     */
    private fun getActiveProduct(state: AppState, packageId: String?): CheckoutEventProductName? {
        packageId ?: return null

        val products = selectStoreProducts(state).result ?: return null
        val selectedProduct: StoreProduct = products.find { it.packageId == packageId } ?: return null

        // Both whens are used as values and list every enum entry, so adding a new ShopItemType or
        // SubscriptionType entry stops compilation until it is handled here.
        val eventShopItemType = when (selectedProduct.shopItemType) {
            ShopItemType.PUR -> "pur"
            ShopItemType.PLUS -> "plus"
        }

        val billingPeriod = when (selectedProduct.subscriptionType) {
            SubscriptionType.MONTHLY -> BillingPeriod.MONTHLY
            SubscriptionType.ANNUAL -> BillingPeriod.ANNUAL
        }

        // Combines the two mapped values into a name; for example, a PLUS product with an ANNUAL
        // subscription gives plus and BillingPeriod.ANNUAL, which selects Plus12Month.
        return when {
            eventShopItemType == "plus" && billingPeriod == BillingPeriod.MONTHLY -> {
                CheckoutEventProductName.Plus1Month
            }
            eventShopItemType == "plus" && billingPeriod == BillingPeriod.ANNUAL -> {
                CheckoutEventProductName.Plus12Month
            }
            eventShopItemType == "pur" && billingPeriod == BillingPeriod.MONTHLY -> {
                CheckoutEventProductName.Pur1Month
            }
            eventShopItemType == "pur" && billingPeriod == BillingPeriod.ANNUAL -> {
                CheckoutEventProductName.Pur12Month
            }
            else -> null
        }
    }

    /**
     * Maps each checkout name to the transaction name of the same meaning, one to one; null, or
     * any other value, falls to else and returns null.
     */
    private fun toTransactionEventProductName(productName: CheckoutEventProductName?): TransactionEventProductName? = when (productName) {
        CheckoutEventProductName.Plus1Month -> TransactionEventProductName.Plus1Month
        CheckoutEventProductName.Plus12Month -> TransactionEventProductName.Plus12Month
        CheckoutEventProductName.Pur1Month -> TransactionEventProductName.Pur1Month
        CheckoutEventProductName.Pur12Month -> TransactionEventProductName.Pur12Month
        else -> null
    }

    /**
     * Banner items carry no data, so each event sends one default item: an impression becomes a
     * view-item-list event and a click becomes a select-item event.
     */
    private fun trackPromoBanner(
        action: PlusPromoTracking.PlusPromoBanner,
    ) {
        val analyticsEvent = when (action) {
            is PlusPromoTracking.PlusPromoBanner.CtaImpression -> CtsGlobalListsTracking.viewItemListPromoBanner(
                items = listOf(PromoBannerEcommerceSimpleItem())
            )
            is PlusPromoTracking.PlusPromoBanner.CtaClick -> CtsGlobalListsTracking.selectItemPromoBanner(
                items = listOf(PromoBannerEcommerceSimpleItem())
            )
        }

        analyticsTracker.trackEvent(analyticsEvent)
    }

    /**
     * Same pattern as the banner: an impression becomes a view-item-list event and a ShopCtaClick
     * becomes a select-item event, each with one default popup item.
     */
    private fun trackPromoPopup(
        action: PlusPromoTracking.PlusPromoPopup,
    ) {
        val analyticsEvent = when (action) {
            is PlusPromoTracking.PlusPromoPopup.CtaImpression -> CtsGlobalListsTracking.viewItemListPromoPopUp(
                items = listOf(PromoPopUpEcommerceSimpleItem())
            )
            is PlusPromoTracking.PlusPromoPopup.ShopCtaClick -> CtsGlobalListsTracking.selectItemPromoPopUp(
                items = listOf(PromoPopUpEcommerceSimpleItem())
            )
        }

        analyticsTracker.trackEvent(analyticsEvent)
    }
}
