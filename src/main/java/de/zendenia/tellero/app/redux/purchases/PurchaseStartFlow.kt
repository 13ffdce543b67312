/*
 * Runs the checkout for one package by emitting actions to a collector in a fixed order. It marks
 * the checkout as in progress, sends a user who is not logged in to login, and confirms the terms
 * of use through the API when needed. It then identifies the user with RevenueCat and compares
 * their subscriptions with the store products. Based on that, it shows the existing subscriptions,
 * throws on a cross-platform purchase, or buys the package. After a purchase it emits tracking and
 * success actions.
 */
package de.zendenia.tellero.app.redux.purchases

import de.tellero.api.model.notification.message.ApiCurrentTermsOfUseConfirmed
import de.tellero.api.model.user.ApiAgbSource
import de.tellero.api.model.user.ApiUserConfirmTermsOfUseRequest
import de.tellero.feature.shop.model.ShopItemType
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.data.async.isSuccess
import de.zendenia.tellero.app.model.user.User
import de.zendenia.tellero.app.redux.cookbook.privaterecipes.CookbookPrivateRecipe
import de.zendenia.tellero.app.redux.settings.ConfettiCannonShoot
import de.zendenia.tellero.app.redux.shop.AgbConfirmationException
import de.zendenia.tellero.app.redux.shop.DifferentPlatformPurchaseException
import de.zendenia.tellero.app.redux.shop.ShopCheckoutStart
import de.zendenia.tellero.app.redux.shop.ShopCheckoutState
import de.zendenia.tellero.app.redux.shop.ShopCheckoutStateSet
import de.zendenia.tellero.app.redux.shop.tracking.ShopTracking
import de.zendenia.tellero.app.redux.user.UserInfoLoadException
import de.zendenia.tellero.app.redux.user.UserLoginOpen
import de.zendenia.tellero.app.redux.user.UserLoginRequest
import de.zendenia.tellero.app.redux.user.UserState

import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

import org.obratra.TypedStore

internal class PurchaseStartFlow(
    private val action: PackagePurchase,
    private val userLoginState: AsyncResult<UserState.LoginState>,
    private val middleware: PurchasesMiddleware,
    private val store: TypedStore<ApplicationState, Any>,
) {
    suspend operator fun invoke(collector: FlowCollector<Action>) {
        collector.emit(ShopCheckoutStart(packageId = action.packageIdentifier))
        collector.emit(ShopCheckoutStateSet(ShopCheckoutState.InProgressCancelable))
        // A login result that is loading or failed also counts as not logged in, so the flow stops
        // here with the checkout in the Login state.
        if (!userLoginState.isSuccess || userLoginState.result != UserState.LoginState.LoggedIn) {
            collector.emit(UserLoginOpen(login = true))
            collector.emit(ShopCheckoutStateSet(ShopCheckoutState.Login))
            return
        }

        // Store reads are switched to the main coroutine context; a missing app user id aborts the
        // flow by throwing.
        val appUserId = withContext(middleware.coroutineContextProvider.main) { appUserId(store) } ?: throw UserInfoLoadException(null)
        val agbConfirmed = withContext(middleware.coroutineContextProvider.main) { agbStatus(store) }

        if (agbConfirmed != User.TermsOfUse.Status.OK) {
            val response = middleware.api.user.confirmTermsOfUse(
                body = ApiUserConfirmTermsOfUseRequest(source = ApiAgbSource.PAYMENT.value),
                cookie = withContext(middleware.coroutineContextProvider.main) { response(store) },
            )
            // The confirmation counts only if the response carries an
            // ApiCurrentTermsOfUseConfirmed message; otherwise AgbConfirmationException ends the
            // flow before any purchase.
            if (response.notification.getMessage(ApiCurrentTermsOfUseConfirmed::class.java) == null) {
                throw AgbConfirmationException()
            }
            // Requests the user data again without a popup, presumably so the confirmed status is
            // picked up.
            collector.emit(UserLoginRequest(showPopUp = false))
        }

        collector.emit(ShopCheckoutStateSet(ShopCheckoutState.InProgressBlocked))
        val customerInfo = middleware.revenueCatService.identifyUser(appUserId)
        val localPurchases = middleware.getPurchases(invalidateCustomerInfoCache = false, customerInfo = customerInfo)

        // Store products must already be loaded and must include the requested package, or these
        // two lines throw.
        val storeProducts = withContext(middleware.coroutineContextProvider.main) { ShoppingState.storeProducts(store) }!!

        val storeProduct = storeProducts.first { it.packageId == action.packageIdentifier }

        // store products matching the user's active subscriptions
        val activeProducts = localPurchases.subscriptionSkus
            .mapNotNull { storePurchase -> storeProducts.find { it.productSku == storePurchase.sku } }
        // True when the user already owns a product of the same shop item type, e.g. an active
        // PLUS plan when buying another PLUS package.
        val activePlanProductType = activeProducts
            .any { storeProduct.shopItemType == it.shopItemType }

        // Any active PLUS subscription blocks the purchase, whatever type is being bought.
        val activePlusSubscription = storeProducts
            .filter { it.shopItemType == ShopItemType.PLUS }
            .any { product -> localPurchases.subscriptionSkus.any { it.sku == product.productSku } }

        // The existing-subscription check runs before the cross-platform check, so a matching plan
        // shows subscriptions even when a purchase exists on another platform.
        if (activePlanProductType || activePlusSubscription) {
            collector.emit(ShopCheckoutStateSet(ShopCheckoutState.ShowUserSubscriptions))
            return
        } else if (localPurchases.hasCrossPlatformPurchaseOnDifferentPlatform) {
            throw DifferentPlatformPurchaseException()
        }

        val hasTrialPeriod = storeProduct.hasFreeTrialPeriod
        collector.emit(ShopTracking.Payment.Start(
            packageId = action.packageIdentifier,
            origin = action.origin,
            hasFreeTrialPeriod = hasTrialPeriod,
        ))

        // The current subscription SKUs are passed along with the package; the result's store
        // transaction feeds the Done tracking event.
        val purchaseSuccess = middleware.purchasePackage(store, action, localPurchases.subscriptionSkus)
        collector.emit(purchaseSuccess)
        collector.emit(ShopTracking.Payment.Done(
            packageId = action.packageIdentifier,
            origin = action.origin,
            product = storeProduct,
            transaction = purchaseSuccess.storeTransaction,
        ))

        // Counts as an upgrade when any active subscription SKU matched a known store product.
        collector.emit(ShopTracking.ThankYou.PI(
            isUpgrade = activeProducts.isNotEmpty(),
            origin = action.origin,
        ))
        collector.emit(ShopCheckoutStateSet(ShopCheckoutState.Success))
        collector.emit(ShopTracking.ThankYou.Transaction(
            packageId = action.packageIdentifier,
            origin = action.origin,
            hasFreeTrialPeriod = hasTrialPeriod,
        ))
        collector.emit(ConfettiCannonShoot())
        collector.emit(CookbookPrivateRecipe.ClearState)
    }
}
