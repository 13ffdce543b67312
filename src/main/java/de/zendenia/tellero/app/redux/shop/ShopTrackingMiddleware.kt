/*
 * Turns shop, purchase and Plus promotion actions into analytics events before passing each action
 * on unchanged. The single middleware in all matches the action type and calls one private
 * tracker; every path ends in next(action). Checkout actions form an ordered funnel (open, product
 * chosen, login, payment start, payment done) marked by checkout step numbers, and each carries
 * the caller's origin plus a funnel type read from the current state. Purchase-related trackers
 * also dispatch Adjust actions back into the store, so those reach the store before the triggering
 * action does.
 */
package de.zendenia.tellero.app.redux.shop

import com.google.android.gms.analytics.ecommerce.Product
import com.google.android.gms.analytics.ecommerce.ProductAction
import com.revenuecat.purchases.PurchasesError

import de.zendenia.R
import de.zendenia.tellero.app.model.tracking.Origin
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.iab.selectIsProUserFromIabService
import de.zendenia.tellero.app.redux.navigation.ShopHelpOpen
import de.zendenia.tellero.app.redux.purchases.AlreadyPurchasedErrorTrack
import de.zendenia.tellero.app.redux.purchases.PackagePurchaseFailure
import de.zendenia.tellero.app.redux.purchases.PackagePurchaseSuccess
import de.zendenia.tellero.app.redux.purchases.getSubscriptionId
import de.zendenia.tellero.app.redux.purchases.PurchasesLoadFailure
import de.zendenia.tellero.app.redux.purchases.selectHasPurAccess
import de.zendenia.tellero.app.redux.tracking.AdjustPurchaseInitTrack
import de.zendenia.tellero.app.redux.tracking.AdjustPurchasePlusTrialTrack
import de.zendenia.tellero.app.redux.tracking.AdjustPurchaseSuccessTrack
import de.zendenia.tellero.app.redux.tracking.AdjustPurchaseUpgradeToPlusTrack
import de.tellero.feature.shop.model.ShopItemType
import de.zendenia.tellero.app.screen.shop.items.SubscriptionType
import de.zendenia.tellero.app.service.ResourcesService
import de.zendenia.tellero.app.tracking.TrackingEvent
import de.zendenia.tellero.app.tracking.TrackingInteractor
import de.zendenia.tellero.app.tracking.analytics.AnalyticsAction
import de.zendenia.tellero.app.tracking.analytics.AnalyticsScreenView
import de.zendenia.tellero.app.util.ErrorCodeMappingUtil
import de.zendenia.tellero.app.util.HashUtil

import org.obratra.Middleware
import org.obratra.middleware
import org.obratra.TypedStore

/**
 * Holds no state of its own: trackingInteractor receives every event, and resourcesService
 * supplies localized product names for the product/runtime dimension.
 */
class ShopTrackingMiddleware(
        val trackingInteractor: TrackingInteractor,
        val resourcesService: ResourcesService
) {

    companion object {
        /**
         * Checkout step numbers passed to setCheckoutStep, ascending in funnel order from shop
         * open to payment completed.
         */
        const val SHOP_OPEN_STEP = 1
        const val PRODUCT_SELECTION_DONE_STEP = 2
        const val SHOP_LOGIN_STEP = 4
        const val PAYMENT_STARTED_STEP = 5
        const val PAYMENT_COMPLETED_STEP = 6

        /**
         * Runtime labels appended to product names, chosen from SubscriptionType in both
         * trackSelectedProduct and productNameAndRuntimeFromPackageId.
         */
        const val RUNTIME_VARIANT_MONTHLY = "1-month"
        const val RUNTIME_VARIANT_ANNUALLY = "1-year"

        /**
         * Compared against the result of ErrorCodeMappingUtil in wrapErrorForTracking.
         */
        const val REVENUE_CAT_TRACKING_CODE = -999

        /**
         * Sent as the transaction affiliation on the purchase event in trackPurchaseSuccess.
         */
        const val CHECKOUT_AFFILIATION = "Cookhub"

        /**
         * The only two values getFunnelType returns; both go into custom dimension 117 and also
         * pick which Adjust action trackSelectedProduct dispatches.
         */
        const val FUNNEL_TYPE_NEW = "new"
        const val FUNNEL_TYPE_UPGRADE = "upgrade"
    }

    /**
     * The when is a statement without an else, so actions of any other type skip tracking and only
     * reach next. Tracking runs before next(action), so every tracker reads the state as it was
     * before this action is reduced.
     */
    val all: Middleware<AppState> = middleware { store, next, action ->
        when (action) {
            is ShopHelpOpen -> trackShopHelpOpen(store.state, action.origin)
            is ShopUserLoginTrack -> trackShopUserLogin(store.state, action)
            is PackagePurchaseFailure -> trackPurchaseFailed(store.state, action)
            is PurchasesLoadFailure -> trackInfoGetFailed(store.state, action)
            is TrackShopMySubscriptionOpen -> trackMySubscriptionOpen(store.state, action)
            is AlreadyPurchasedErrorTrack -> trackAlreadyPurchased()
            is PlusLandingPageTrackPi -> trackPlusLandingPagePi(action)
            is PlusLandingPageSalesArgumentTrack -> trackPlusLandingPageSalesArgument(action)
            is ClickPlusLandingPageCtaTrack -> trackPlusLandingPageCtaClick()
            is ClickPaywallReadMoreCtaTrack -> trackPaywallReadMoreCtaTrackClick()
            is TrackPlusPromoBannerDismissed -> trackPlusPromoBannerDismissed()
            is TrackPlusPromoBannerClick -> trackPlusPromoBannerClick()
            is TrackPlusPromoBannerImpression -> trackPlusPromoBannerImpression()

            is TrackShopPi -> trackShopPi(store.state, action.origin)
            is ShopProductSelect -> trackSelectedProduct(store, action)
            is PackagePurchaseSuccess -> trackPurchaseSuccess(store, action)
            is ShopPaymentStartTrack -> trackPaymentStart(store.state, action)
        }
        // Always called, so tracking never blocks or swallows an action.
        next(action)
    }

    /**
     * Shop open is step 1 of the funnel and the only step that also sends a page view besides the
     * checkout action.
     */
    private fun trackShopPi(state: AppState, origin: Origin) {
        val pageTracking = AnalyticsScreenView.create(TrackingEvent.PageId.SHOP)
        val funnelType = getFunnelType(state)
        val productAction = ProductAction(ProductAction.ACTION_CHECKOUT).setCheckoutStep(SHOP_OPEN_STEP)
        // Screen and element are written twice, once to 98/99 and once to 21/22; the other funnel
        // trackers repeat this pattern.
        val analyticsAction = AnalyticsAction.create("checkout", "select-product-start")
                .productAction(productAction)
                .customDimension(98, origin.screen)
                .customDimension(99, origin.element)
                .customDimension(21, origin.screen)
                .customDimension(22, origin.element)
                .customDimension(117, funnelType)
        // Dimension 118 is set only when the origin has a link id; otherwise the event has no
        // value for it.
        origin.linkIdOrigin?.let {
            analyticsAction.customDimension(118, it)
        }

        // The page view is sent before the checkout action.
        trackingInteractor.track(pageTracking.asEvent())
        trackingInteractor.track(analyticsAction.asEvent())
    }

    /**
     * Takes the whole store rather than just the state because it dispatches an Adjust action
     * after tracking.
     */
    private fun trackSelectedProduct(store: TypedStore<AppState, Any>, action: ShopProductSelect) {
        val origin = action.origin

        val runtime = when (action.runtime) {
            SubscriptionType.MONTHLY -> RUNTIME_VARIANT_MONTHLY
            SubscriptionType.ANNUAL -> RUNTIME_VARIANT_ANNUALLY
        }
        // Built from the action's own name, not from resources: name "Plus" with ANNUAL gives
        // "Plus 1-year".
        val productNameRuntime = "${action.name} $runtime"

        val funnelType = getFunnelType(store.state)
        val productAction = ProductAction(ProductAction.ACTION_CHECKOUT)
                .setCheckoutStep(PRODUCT_SELECTION_DONE_STEP)
        val analyticsAction = AnalyticsAction.create("checkout", "select-product-done")
                .productAction(productAction)
                .customDimension(98, origin.screen)
                .customDimension(99, origin.element)
                .customDimension(21, origin.screen)
                .customDimension(22, origin.element)
                .customDimension(117, funnelType)
                .customDimension(103, productNameRuntime)
        action.origin.linkIdOrigin?.let {
            analyticsAction.customDimension(118, it)
        }

        trackingInteractor.track(analyticsAction.asEvent())

        // Because getFunnelType returns only "upgrade" or "new", exactly one of the two Adjust
        // actions is dispatched per selection.
        if (funnelType == FUNNEL_TYPE_UPGRADE) {
            store.dispatch(AdjustPurchaseUpgradeToPlusTrack())
        } else if (funnelType == FUNNEL_TYPE_NEW) {
            // For a new customer the item type picks the init event, PLUS or PUR.
            val analyticsEvent = when (action.shopItemType) {
                ShopItemType.PLUS -> TrackingEvent.ActionId.PURCHASE_PLUS_INIT
                ShopItemType.PUR -> TrackingEvent.ActionId.PURCHASE_PUR_INIT
            }
            store.dispatch(AdjustPurchaseInitTrack(analyticsEvent))
        }
    }

    /**
     * Fired when [ShopUserLoginTrack] is dispatched
     */
    private fun trackShopUserLogin(state: AppState, action: ShopUserLoginTrack) {
        val origin = action.origin
        // Unlike product selection, login and payment start only carry a package id, so the name
        // and runtime are looked up from the loaded store products.
        val productNameRuntime = productNameAndRuntimeFromPackageId(state, action.packageId)

        val funnelType = getFunnelType(state)
        val productAction = ProductAction(ProductAction.ACTION_CHECKOUT)
                .setCheckoutStep(SHOP_LOGIN_STEP)
        val analyticsAction = AnalyticsAction.create("checkout", "login-init")
                .productAction(productAction)
                .customDimension(98, origin.screen)
                .customDimension(99, origin.element)
                .customDimension(21, origin.screen)
                .customDimension(22, origin.element)
                .customDimension(117, funnelType)
                .customDimension(103, productNameRuntime)

        action.origin.linkIdOrigin?.let {
            analyticsAction.customDimension(118, it)
        }
        trackingInteractor.track(analyticsAction.asEvent())
    }

    /**
     * Fired when [ShopPaymentStartTrack] is dispatched
     */
    private fun trackPaymentStart(state: AppState, action: ShopPaymentStartTrack) {
        val origin = action.origin
        // Returns an empty string when the package id is not among the loaded products, and that
        // value is still sent in dimension 103.
        val productNameRuntime = productNameAndRuntimeFromPackageId(state, action.packageId)

        val funnelType = getFunnelType(state)
        val productAction = ProductAction(ProductAction.ACTION_CHECKOUT)
                .setCheckoutStep(PAYMENT_STARTED_STEP)
        val analyticsAction = AnalyticsAction.create("checkout", "payment-start")
                .productAction(productAction)
                .customDimension(98, origin.screen)
                .customDimension(99, origin.element)
                .customDimension(21, origin.screen)
                .customDimension(22, origin.element)
                .customDimension(117, funnelType)
                .customDimension(103, productNameRuntime)
        action.origin.linkIdOrigin?.let {
            analyticsAction.customDimension(118, it)
        }

        trackingInteractor.track(analyticsAction.asEvent())
    }

    /**
     * Fired when [PackagePurchaseSuccess] is dispatched
     */
    private fun trackPurchaseSuccess(store: TypedStore<AppState, Any>, action: PackagePurchaseSuccess) {
        // Finds the bought product by SKU; if products are not loaded or none matches, the method
        // returns here and sends neither event nor any Adjust action.
        val shopProducts = selectStoreProducts(store.state).result
        val product = shopProducts?.find { it.productSku == action.purchasedProductSku } ?: return
        val runtime = productNameAndRuntimeFromPackageId(store.state, product.packageId)
        val origin = action.origin
        val funnelType = getFunnelType(store.state)

        // Name gets the package id and variant gets the enum name, so an annual product has
        // variant "ANNUAL" here while dimension 103 reads "<name> 1-year".
        val analyticsProduct = Product()
                .setId(product.productSku)
                .setName(product.packageId)
                .setPrice(product.price)
                .setVariant(product.subscriptionType.name)
                .setQuantity(1)
        // Two events are sent: a step 6 checkout action and a separate purchase transaction, both
        // carrying the same product and currency dimension 999.
        val productAction = ProductAction(ProductAction.ACTION_CHECKOUT)
                .setCheckoutStep(PAYMENT_COMPLETED_STEP)
        val analyticsAction = AnalyticsAction.create("checkout", "payment-done")
                .addProduct(analyticsProduct)
                .customDimension(999, product.currencyCode)
                .productAction(productAction)
                .customDimension(98, origin.screen)
                .customDimension(99, origin.element)
                .customDimension(21, origin.screen)
                .customDimension(22, origin.element)
                .customDimension(117, funnelType)
                .customDimension(103, runtime)


        // Fire transaction
        val transaction = AnalyticsAction.create("checkout", "transaction")
                .addProduct(analyticsProduct)
                .customDimension(999, product.currencyCode)
        // The transaction id is a SHA-256 of the order id; when the store transaction or its order
        // id is null, the hash of "DEFERRED" is used, so all such purchases share one id.
        val transactionAction = ProductAction(ProductAction.ACTION_PURCHASE)
                .setTransactionId(HashUtil.encodeSha256(action.storeTransaction?.orderId ?: "DEFERRED"))
                .setTransactionAffiliation(CHECKOUT_AFFILIATION)
                .setTransactionRevenue(product.price)
        val transactionTracking = transaction.productAction(transactionAction)
                .customDimension(98, origin.screen)
                .customDimension(99, origin.element)
                .customDimension(21, origin.screen)
                .customDimension(22, origin.element)
                .customDimension(117, funnelType)
                .customDimension(103, runtime)

        // The link id goes onto both events so the checkout and transaction hits match.
        action.origin.linkIdOrigin?.let {
            analyticsAction.customDimension(118, it)
            transactionTracking.customDimension(118, it)
        }
        // The checkout action is tracked before the transaction.
        trackingInteractor.track(analyticsAction.asEvent())
        trackingInteractor.track(transactionTracking.asEvent())

        val storeTransaction = action.storeTransaction
        // Adjust is only told about purchases that came with a store transaction; analytics above
        // is sent either way.
        if (storeTransaction != null) {
            // The trial action is dispatched first and only for an annual Plus product with a free
            // trial period.
            if (product.shopItemType == ShopItemType.PLUS && product.subscriptionType == SubscriptionType.ANNUAL
                    && product.hasFreeTrialPeriod) {
                store.dispatch(AdjustPurchasePlusTrialTrack())
            }
            store.dispatch(AdjustPurchaseSuccessTrack(
                    product,
                    storeTransaction.orderId?.let { getSubscriptionId(it) },
                    storeTransaction.signature,
                    storeTransaction.purchaseToken,
                    storeTransaction.purchaseTime
            ))
        }
    }

    /**
     * Sends the help page view with origin data applied, then a "show-faq" checkout action that
     * carries only the funnel type.
     */
    private fun trackShopHelpOpen(state: AppState, origin: Origin) {
        val funnelType = getFunnelType(state)
        val view = AnalyticsScreenView.create(TrackingEvent.PageId.SHOP_HELP)
        origin.applyTo(view)
        trackingInteractor.track(view.asEvent())

        trackingInteractor.track(AnalyticsAction.create("checkout", "show-faq").customDimension(117, funnelType).asEvent())
    }

    /**
     * Purchase failures and load failures are tracked identically through trackError.
     */
    private fun trackPurchaseFailed(state: AppState, action: PackagePurchaseFailure) {
        trackError(state, action.purchasesError)
    }

    private fun trackInfoGetFailed(state: AppState, action: PurchasesLoadFailure) {
        trackError(state, action.purchasesError)
    }

    private fun trackMySubscriptionOpen(state: AppState, action: TrackShopMySubscriptionOpen) {
        val origin = action.origin
        val funnelType = getFunnelType(state)
        // Only openings whose origin is from "shop" are tracked; any other origin produces no
        // event.
        if (origin.isFrom("shop")) {
            // Uses the same action name as trackAlreadyPurchased, but this one adds funnel type
            // and origin dimensions.
            trackingInteractor.track(AnalyticsAction.create("checkout", "already-purchased")
                    .customDimension(117, funnelType)
                    .customDimension(98, origin.screen)
                    .customDimension(99, origin.element)
                    .customDimension(21, origin.screen)
                    .customDimension(22, origin.element)
                    .asEvent())
        }
    }

    /**
     * Sent with no dimensions at all, in contrast to trackMySubscriptionOpen.
     */
    private fun trackAlreadyPurchased() {
        trackingInteractor.track(AnalyticsAction.create("checkout", "already-purchased").asEvent())
    }

    private fun trackError(state: AppState, purchasesError: PurchasesError) {
        val funnelType = getFunnelType(state)

        // The label holds the mapped billing error code as text, and dimension 34 holds the
        // RevenueCat error code's description.
        trackingInteractor.track(AnalyticsAction.create("checkout", "error")
                .label(wrapErrorForTracking(purchasesError))
                .customDimension(34, purchasesError.code.description)
                .customDimension(117, funnelType)
                .asEvent())
    }

    private fun trackPlusLandingPagePi(action: PlusLandingPageTrackPi) {
        // Fixed dimension values are set first, then the origin applies its own data to the same
        // view.
        val pageTracking = AnalyticsScreenView.create(TrackingEvent.PageId.PLUS_LANDINGPAGE)
                .customDimension(3, "plus-landingpage")
                .customDimension(115, "plus-landingpage")
                .customDimension(121, "0")
        action.origin.applyTo(pageTracking)
        trackingInteractor.track(pageTracking.asEvent())
    }

    private fun trackPlusLandingPageSalesArgument(action: PlusLandingPageSalesArgumentTrack) {
        // The sales argument from the action becomes the event's action name under the
        // "scroll_depth" category.
        trackingInteractor.track(AnalyticsAction.create("scroll_depth", action.salesArgument).asEvent())
    }

    private fun trackPlusLandingPageCtaClick() {
        trackingInteractor.track(AnalyticsAction.create("navigational", "plus_landingpage").label("free_trial_cta").asEvent())
    }

    private fun trackPaywallReadMoreCtaTrackClick() {
        trackingInteractor.track(AnalyticsAction.create("navigational", "plus_paywall").label("more_info_cta").asEvent())
    }

    private fun wrapErrorForTracking(error: PurchasesError): String {
        // The returned string is always the text of the mapped code, whether or not it equals
        // REVENUE_CAT_TRACKING_CODE.
        val errorCode = ErrorCodeMappingUtil.mapToBillingErrorCodeForTracking(error)
        return if (errorCode != REVENUE_CAT_TRACKING_CODE) {
            errorCode.toString()
        } else {
            REVENUE_CAT_TRACKING_CODE.toString()
        }
    }

    private fun productNameAndRuntimeFromPackageId(state: AppState, packageId: String): String {
        val shopProducts = selectStoreProducts(state).result
        // Matches by package id; returns an empty string if products are not loaded or none
        // matches.
        val product = shopProducts?.find { packageId == it.packageId } ?: return ""
        // The product name comes from localized resources by item type, so the result depends on
        // the device language: for example the Plus string followed by " 1-month".
        val productName = when (product.shopItemType) {
            ShopItemType.PLUS -> resourcesService.string(R.string.subscription_tellero_plus)
            ShopItemType.PUR -> resourcesService.string(R.string.subscription_tellero_pur)
        }
        val runtime = when (product.subscriptionType) {
            SubscriptionType.MONTHLY -> RUNTIME_VARIANT_MONTHLY
            SubscriptionType.ANNUAL -> RUNTIME_VARIANT_ANNUALLY
        }
        return "$productName $runtime"
    }

    private fun getFunnelType(state: AppState): String {
        // Any Pur access or a pro status from the in-app billing service makes the user an
        // upgrade; all others count as new.
        return if (state.selectHasPurAccess() || state.selectIsProUserFromIabService()) {
            FUNNEL_TYPE_UPGRADE
        } else {
            FUNNEL_TYPE_NEW
        }
    }

    private fun trackPlusPromoBannerDismissed() {
        trackingInteractor.track(AnalyticsAction.create("close", "promotion-plus-banner").asEvent())
    }

    private fun trackPlusPromoBannerClick() {
        // Reports the banner click as a teaser click on a list named after the banner, with the
        // shared shop product.
        trackingInteractor.track(AnalyticsAction.createTeaserClickOnList("promotion-plus-banner")
                .addProduct(createShopProduct())
                .productActionClick("promotion-plus-banner")
                .asEvent())
    }

    private fun trackPlusPromoBannerImpression() {
        // The impression uses the same banner name as list and screen name, so it pairs with the
        // click event above.
        trackingInteractor.track(AnalyticsAction.createTeaserImpression()
                .addImpression(createShopProduct(), "promotion-plus-banner")
                .screenName("promotion-plus-banner")
                .asEvent())
    }

    /**
     * A fixed product with id and name "shop" at position 1, used by both banner trackers so click
     * and impression carry identical product data.
     */
    private fun createShopProduct(): Product {
        return Product()
                .setName("shop")
                .setId("shop")
                .setPosition(1)
    }

}
