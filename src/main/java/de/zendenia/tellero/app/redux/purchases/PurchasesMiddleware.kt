/*
 * Connects the app's redux store to RevenueCat and to the local legacy Play purchases. A
 * middleware reacts to lifecycle, login and purchase actions, starts the matching side effect and
 * then hands the action to next. Loading runs getPurchases on the io context inside a flow and
 * dispatches PurchasesLoadSuccess, or passes errors to handleLoadStoreError. getPurchases merges
 * RevenueCat customer info with purchaseMediator's purchases into StorePurchase values, using
 * mapCrossPlatformPurchases and mapPlayStorePurchases. A package purchase first loads the existing
 * subscriptions so that the first one can be passed as the product being replaced.
 */
package de.zendenia.tellero.app.redux.purchases

import android.content.Context
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PeriodType
import com.revenuecat.purchases.PurchasesErrorCode
import com.revenuecat.purchases.PurchasesException
import com.revenuecat.purchases.Store
import com.revenuecat.purchases.models.Period
import com.revenuecat.purchases.models.StoreProduct
import de.tellero.api.client.CkApiClient
import de.tellero.foundation.redux.CkAction
import de.tellero.foundation.util.coroutine.CoroutineContextProvider
import de.zendenia.R
import de.zendenia.tellero.app.billing.PurchaseItem
import de.zendenia.tellero.app.model.user.Profile
import de.zendenia.tellero.app.redux.app.AppEntersForeground
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.app.AppStoreCreated
import de.zendenia.tellero.app.redux.models.shop.BillingPeriod
import de.zendenia.tellero.app.redux.models.shop.BillingStore
import de.zendenia.tellero.app.redux.models.shop.OfferingNotAvailableStoreException
import de.zendenia.tellero.app.redux.models.shop.ProductNotAvailableForPurchaseStoreException
import de.zendenia.tellero.app.redux.models.shop.StorePurchase
import de.zendenia.tellero.app.redux.user.UserLoggedIn
import de.zendenia.tellero.app.redux.user.UserLoggedOut
import de.zendenia.tellero.app.redux.user.selectUserLoginState
import de.zendenia.tellero.app.service.IabService
import de.zendenia.tellero.app.service.RevenueCatService
import de.zendenia.tellero.app.util.extensions.containsOneOf
import java.time.Instant
import java.time.ZoneId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import org.obratra.TypedStore
import org.obratra.middleware

/**
 * Holds no mutable state of its own, so each load or purchase starts independent coroutine work,
 * and overlapping actions can run at the same time.
 */
@Suppress("TooManyFunctions")
class PurchasesMiddleware(
    private val context: Context,
    private val purchaseMediator: PurchaseMediator,
    internal val revenueCatService: RevenueCatService,
    internal val coroutineContextProvider: CoroutineContextProvider,
    internal val api: CkApiClient,
    private val iabService: IabService
) {

    /**
     * Actions that match no branch are only forwarded; the load and purchase branches just launch
     * coroutines and return right away.
     */
    val all = middleware<AppState> { store, next, action ->
        when (action) {
            is AppStoreCreated -> initRevenueCatService(store)
            is AppEntersForeground -> loadStorePurchasesAndCustomerInfo(store)
            is PurchasesLoadAndInvalidateCache -> loadStorePurchasesAndCustomerInfo(
                store = store,
                invalidateCustomerInfoCache = true
            )
            is PurchasesLoad -> loadStorePurchasesAndCustomerInfo(store)
            is PackagePurchase -> startPurchase(store, action)
            is LegacyProductProPurchase -> startPurchasePro()
            is UserLoggedIn -> identifyUser(store, action.profile)
            is UserLoggedOut -> identifyUser(store, null)
        }

        // Forwarding happens after the side effect has been started, whichever branch matched.
        next(action)
    }

    private fun initRevenueCatService(store: TypedStore<AppState, Any>) {
        // The callback's argument is ignored; dispatching PurchasesLoad re-enters this middleware
        // and triggers a load that keeps the cache.
        revenueCatService.init { _ ->
            store.dispatch(PurchasesLoad())
        }
    }

    private fun identifyUser(store: TypedStore<AppState, Any>, profile: Profile?) {
        // On logout, a null payment info is passed; in both cases a reload follows once the
        // service calls back.
        revenueCatService.identifyUser(profile?.userPaymentInfo) { _ ->
            store.dispatch(PurchasesLoad())
        }
    }

    private fun loadStorePurchasesAndCustomerInfo(
        store: TypedStore<AppState, Any>,
        invalidateCustomerInfoCache: Boolean = false
    ) {
        // The scope is created fresh and is not tied to any lifecycle. flowOn moves only the
        // emitting block to io, so catch and collect run on main and dispatch from there. On
        // failure, no PurchasesLoadSuccess is dispatched.
        CoroutineScope(coroutineContextProvider.main).launch {
            flow {
                emit(getPurchases(invalidateCustomerInfoCache))
            }
                .flowOn(coroutineContextProvider.io)
                .catch { error -> handleLoadStoreError(this, error, store) }
                .collect { result -> store.dispatch(PurchasesLoadSuccess(result)) }
        }
    }

    private fun startPurchase(store: TypedStore<AppState, Any>, action: PackagePurchase) {

        val userLoginState = selectUserLoginState(store.state)

        // Runs in the scope carried by the action, so cancelling that scope also cancels the
        // purchase.
        action.coroutineScope.launch {
            flow<CkAction> {
                // These are the mapped StorePurchase entries, with the cache kept; their order
                // decides which SKU purchasePackage treats as replaced.
                val existingPurchases = getPurchases(invalidateCustomerInfoCache = false).subscriptionSkus
                // Any exception from loading or purchasing, including the offering exception, ends
                // up in handlePurchaseError instead of being dispatched.
                emit(purchasePackage(store, action, existingPurchases))
            }
                .flowOn(coroutineContextProvider.io)
                .catch { error -> handlePurchaseError(store, error) }
                .collect { result -> store.dispatch(result) }
        }
    }

    private fun startPurchasePro() {
        // the result of the subscription is ignored
        iabService.initSubscription("ck.abo.30.pro").subscribe {
        }
    }

    @Suppress("LongMethod")
    internal suspend fun getPurchases(
        invalidateCustomerInfoCache: Boolean,
        customerInfo:

        CustomerInfo? = null
    ): PurchasesLoadSuccessParameter {

        // A customerInfo passed in is used as is; only without one is the service queried,
        // honouring the invalidate flag.
        val customerInfoResponse =
            customerInfo ?: revenueCatService.getCustomerInfo(invalidateCustomerInfoCache)

        val purchases = purchaseMediator.purchases

        // The split depends only on isLegacyAboSku, so every local purchase lands in exactly one
        // of the two lists.
        val activeLegacyPurchases = purchases.filter { it.sku.isLegacyAboSku() }
        val inactivePurchases = purchases.filter { !it.sku.isLegacyAboSku() }
        // Each active subscription identifier becomes a pair of its getSubscriptionId value and
        // the full identifier.
        val activeSubscriptionsInformation = customerInfoResponse.activeSubscriptions.map { productIdentifier ->
            CkSkuInformation(productIdentifier.getSubscriptionId(), productIdentifier)
        }

        // This is the order id of the most recent local purchase of any kind, or null when there
        // are none.
        val subscriptionSkuInformation = purchases.maxByOrNull { it.purchaseTime }?.orderId
        val purchaseSkuInformation = activeLegacyPurchases.map { CkSkuInformation(it.sku, it.sku) }

        // distinct removes pairs that appear in both sources, relying on CkSkuInformation
        // equality.
        val allSkuRequests = (activeSubscriptionsInformation + purchaseSkuInformation)
            .distinct()

        // This is true only when there are no non-legacy local purchases and RevenueCat reports
        // cross-platform purchases.
        val hasCrossPlatformPurchases = inactivePurchases.isEmpty() && customerInfoResponse.hasCrossPlatformPurchases

        // With nothing to look up, the product request is skipped and the SKU list stays empty.
        if (allSkuRequests.isEmpty()) {
            return PurchasesLoadSuccessParameter(
                customerInfo = customerInfoResponse,
                subscriptionSkus = emptyList(),
                activePlayStoreOrderId = subscriptionSkuInformation,
                hasCrossPlatformPurchaseOnDifferentPlatform = hasCrossPlatformPurchases
            )
        }

        // PurchaseNotAllowedError yields an empty product list, so the load still succeeds without
        // prices; any other PurchasesException propagates to the caller's catch.
        val subscriptionSkus = try {
            revenueCatService.getSubscriptionSkus(allSkuRequests)
        } catch (exception: PurchasesException) {
            if (exception.error.code == PurchasesErrorCode.PurchaseNotAllowedError) listOf()
            else throw exception
        }

        val playStorePurchases = mapPlayStorePurchases(
            activeLegacyPurchases = activeLegacyPurchases,
            subscriptionSkus = subscriptionSkus
        )

        // Both ids of each subscription are offered as lookup keys for entitlements.
        // Cross-platform entries come first, followed by the legacy Play entries.
        return PurchasesLoadSuccessParameter(
            customerInfo = customerInfoResponse,
            subscriptionSkus = mapCrossPlatformPurchases(
                customerInfo = customerInfoResponse,
                purchaseSkus = activeSubscriptionsInformation.flatMap { listOf(it.subscriptionId, it.productId) }
                    .toSet(),
                subscriptionSkus = subscriptionSkus
            ) + playStorePurchases,
            activePlayStoreOrderId = subscriptionSkuInformation,
            hasCrossPlatformPurchaseOnDifferentPlatform = hasCrossPlatformPurchases
        )
    }

    /**
     * SKUs without a matching entitlement are dropped through mapNotNull.
     */
    private fun mapCrossPlatformPurchases(
        customerInfo: CustomerInfo,
        purchaseSkus: Set<String>,
        subscriptionSkus: List<StoreProduct>
    ) = purchaseSkus.mapNotNull { sku ->

        val entitlement = customerInfo.getEntitlementWithProductNameBySku(sku) ?: return@mapNotNull null

        // A missing product only leaves priceText empty; it does not drop the entry.
        val storeProduct = subscriptionSkus.firstOrNull { it.id.getSubscriptionId() == sku }
        val productName = entitlement.getProductName()
        val billingPeriod = when {
            // Monthly is checked first, so an identifier containing both "monthly" and "annual"
            // counts as MONTHLY.
            entitlement.productIdentifier.containsOneOf("monthly", "01month") -> BillingPeriod.MONTHLY
            entitlement.productIdentifier.containsOneOf("annual", "12month") -> BillingPeriod.ANNUAL
            else -> BillingPeriod.UNKNOWN
        }
        // The expiry is converted to a date in the device's default zone, so the day can differ
        // between time zones. A null expiry stays null.
        val expires = entitlement.expirationDate?.run {
            Instant.ofEpochMilli(time).atZone(ZoneId.systemDefault()).toLocalDate()
        }
        val isRenewal = entitlement.willRenew
        // Intro-priced periods count as not a trial. Because this is an exhaustive when over the
        // enum, any new PeriodType must be mapped here.
        val isTrial = when (entitlement.periodType) {
            PeriodType.NORMAL, PeriodType.INTRO -> false
            PeriodType.TRIAL -> true
        }
        val price = storeProduct?.price?.formatted ?: ""
        // Several stores collapse to OTHER; as an exhaustive when, any new Store value needs a
        // branch before this compiles.
        val store = when (entitlement.store) {
            Store.PLAY_STORE -> BillingStore.PLAY_STORE
            Store.APP_STORE -> BillingStore.APP_STORE
            Store.AMAZON -> BillingStore.OTHER
            Store.MAC_APP_STORE -> BillingStore.OTHER
            Store.PROMOTIONAL -> BillingStore.PROMOTIONAL
            Store.STRIPE -> BillingStore.STRIPE
            Store.RC_BILLING -> BillingStore.OTHER
            Store.EXTERNAL -> BillingStore.OTHER
            Store.UNKNOWN_STORE -> BillingStore.OTHER
        }

        StorePurchase(
            sku = sku,
            name = productName,
            billingPeriod = billingPeriod,
            expirationDate = expires,
            isTrialPeriod = isTrial,
            willRenew = isRenewal,
            priceText = price,
            store = store
        )
    }

    /**
     * Produces exactly one entry per legacy purchase, always marked PLAY_STORE and never given an
     * expiration date.
     */
    private fun mapPlayStorePurchases(
        activeLegacyPurchases: List<PurchaseItem>,
        subscriptionSkus: List<StoreProduct>
    ) = activeLegacyPurchases.map { purchaseItem ->

        val storeProduct = subscriptionSkus.firstOrNull {
            it.id.getSubscriptionId() == purchaseItem.sku
        }

        val billingPeriod = when {
            storeProduct == null -> BillingPeriod.UNKNOWN
            // Only a period of exactly one unit counts; for example, a three-month period (unit
            // MONTH, value 3) falls through to UNKNOWN.
            storeProduct?.period?.unit == Period.Unit.MONTH && storeProduct?.period?.value == 1 -> BillingPeriod.MONTHLY
            storeProduct?.period?.unit == Period.Unit.YEAR && storeProduct?.period?.value == 1 -> BillingPeriod.ANNUAL
            else -> BillingPeriod.UNKNOWN
        }

        // Branch order matters: a SKU starting with "plus." that also contains "pro" gets the plus
        // name. The "pro" test matches anywhere in the SKU.
        val productName = when {
            purchaseItem.sku.startsWith("plus.") -> context.getString(R.string.subscription_tellero_plus)
            purchaseItem.sku.startsWith("pur.") -> context.getString(R.string.subscription_tellero_pur)
            purchaseItem.sku.contains("pro") -> context.getString(R.string.subscription_tellero_pro)
            else -> "-"
        }

        val isRenewal = purchaseItem.willRenew
        val price = storeProduct?.price?.formatted ?: ""
        // This reflects whether the product offers a free-trial option, not whether this purchase
        // is currently in a trial.
        val hasFreeTrial = storeProduct?.subscriptionOptions?.freeTrial != null

        StorePurchase(
            sku = purchaseItem.sku,
            name = productName,
            billingPeriod = billingPeriod,
            expirationDate = null,
            isTrialPeriod = hasFreeTrial,
            willRenew = isRenewal,
            priceText = price,
            store = BillingStore.PLAY_STORE
        )
    }

    @Throws(OfferingNotAvailableStoreException::class, ProductNotAvailableForPurchaseStoreException::class)
    internal suspend fun purchasePackage(
        store: TypedStore<AppState, Any>,
        action: PackagePurchase,
        existingPurchases: List<StorePurchase>
    ): PackagePurchaseSuccess {
        // get the active offering
        val activeOfferingIdentifier = withContext(coroutineContextProvider.main) {
            // Store state is read on the main context, while the rest of this function runs on the
            // io context chosen by the caller's flowOn.
            store.activeOffering()
        }

        val activeOffering = revenueCatService.getAndroidOffering(activeOfferingIdentifier)
        // A null offering aborts the purchase before any package lookup takes place.
        activeOffering ?: throw OfferingNotAvailableStoreException()

        // select package to purchase
        val selectedPackage = activeOffering.availablePackages.findPackageByIdentifier(
            packageIdentifier = action.packageIdentifier
        )

        // existing purchase to be replaced, if any
        val existingPurchase = existingPurchases.firstOrNull()
        // Only the first existing entry is considered; with none, the current product SKU is
        // passed as null.
        val oldProductIdentifier = existingPurchase?.sku

        // purchase
        val purchaseResult = revenueCatService.purchasePackage(
            purchasedPackage = selectedPackage,
            currentProductSku = oldProductIdentifier
        )

        // The SKU reported comes from the selected package, not from the transaction, and the
        // origin is copied from the action.
        return PackagePurchaseSuccess(
            purchasedProductSku = selectedPackage.product.id,
            storeTransaction = purchaseResult.storeTransaction,
            customerInfo = purchaseResult.customerInfo,
            origin = action.origin
        )
    }
}
