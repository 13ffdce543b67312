/*
 * Runs one package purchase as a suspend extension on a flow collector, emitting redux actions
 * step by step and reading store values on the main coroutine context. It marks checkout as
 * started and stops at the login screen unless the login result is a successful LoggedIn. When the
 * terms-of-use status isn't OK, it confirms them through the API. It then identifies the user and
 * loads their existing purchases. Owned matching or PLUS subscriptions divert to the subscriptions
 * view, and a purchase on another platform throws; otherwise the package is bought and the success
 * actions follow in a fixed order.
 */
package de.zendenia.tellero.app.redux.purchases

import de.tellero.api.model.notification.message.ApiCurrentTermsOfUseConfirmed
import de.tellero.api.model.user.ApiAgbSource
import de.tellero.api.model.user.ApiUserConfirmTermsOfUseRequest
import de.tellero.feature.shop.model.ShopItemType
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.data.async.isSuccess
import de.zendenia.tellero.app.model.user.User
import de.zendenia.tellero.app.redux.settings.ConfettiCannonShoot
import de.zendenia.tellero.app.redux.shop.AgbConfirmationException
import de.zendenia.tellero.app.redux.shop.DifferentPlatformPurchaseException
import de.zendenia.tellero.app.redux.shop.ShopCheckoutStart
import de.zendenia.tellero.app.redux.shop.ShopCheckoutState
import de.zendenia.tellero.app.redux.shop.ShopCheckoutStateSet
import de.zendenia.tellero.app.redux.shop.ShopPaymentStartTrack
import de.zendenia.tellero.app.redux.shop.ShopTracking
import de.zendenia.tellero.app.redux.shop.ShopUserLoginTrack
import de.zendenia.tellero.app.redux.user.UserInfoLoadException
import de.zendenia.tellero.app.redux.user.UserLoginOpen
import de.zendenia.tellero.app.redux.user.UserLoginRequest
import de.zendenia.tellero.app.redux.user.UserState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import org.obratra.TypedStore

internal suspend fun FlowCollector<Any>.startPurchaseFlow(
    action: PackagePurchase,
    userLoginState: AsyncResult<UserState.LoginState>,
    middleware: PurchasesMiddleware,
    store: TypedStore<*, Any>,
) {
    emit(ShopCheckoutStart(action.packageIdentifier, action.origin))
    emit(ShopCheckoutStateSet(ShopCheckoutState.InProgressCancelable))
    // A result that failed or is still loading, and a successful result other than LoggedIn, both
    // lead to login; the flow ends here in Login state rather than throwing.
    if (!userLoginState.isSuccess || userLoginState.result != UserState.LoginState.LoggedIn) {
        emit(UserLoginOpen(action.origin, true))
        emit(ShopUserLoginTrack(action.packageIdentifier, action.origin))
        emit(ShopCheckoutStateSet(ShopCheckoutState.Login))
        return
    }
    // A null user id aborts the whole flow with UserInfoLoadException before any terms or purchase
    // calls are made.
    val appUserId = withContext(middleware.coroutineContextProvider.main) { store.loadAppUserId() } ?: throw UserInfoLoadException(null)
    val termsOfUseStatus = withContext(middleware.coroutineContextProvider.main) { store.loadAgbStatus() }
    if (termsOfUseStatus != User.TermsOfUse.Status.OK) {
        val confirmationResponse = middleware.api.user.confirmTermsOfUse(
            request = ApiUserConfirmTermsOfUseRequest(ApiAgbSource.PAYMENT.value),
            authToken = withContext(middleware.coroutineContextProvider.main) { store.loadConfirmTermsOfUseResponse() },
        )
        // The lazy message block of checkNotNull throws AgbConfirmationException itself, so a
        // response without the confirmation message fails with that exception instead of
        // IllegalStateException.
        checkNotNull(confirmationResponse.notification.getMessage(ApiCurrentTermsOfUseConfirmed::class.java)) { throw AgbConfirmationException() }
        emit(UserLoginRequest(false))
    }
    emit(ShopCheckoutStateSet(ShopCheckoutState.InProgressBlocked))
    val result = middleware.getPurchases(false, middleware.revenueCatService.identifyUser(appUserId))
    // The !! throws if store products are not loaded, and first below throws
    // NoSuchElementException if no product has the requested package id.
    val storeProducts = withContext(middleware.coroutineContextProvider.main) { store.loadStoreProducts() }!!
    val selectedProduct = storeProducts.first { it.packageId == action.packageIdentifier }
    val subscription = result.subscriptionSkus.mapNotNull { subscriptionSku -> storeProducts.find { it.productSku == subscriptionSku.sku } }

    // Diverts when the user already owns a subscription of the same shop item type as the selected
    // product, or owns any sku of a PLUS product; for example, owning PLUS blocks buying any
    // package.
    if (subscription.any { it.shopItemType == selectedProduct.shopItemType }
        || storeProducts.any { it.shopItemType == ShopItemType.PLUS && result.subscriptionSkus.any { sku -> sku.sku == it.productSku } }
    ) {
        emit(ShopCheckoutStateSet(ShopCheckoutState.ShowUserSubscriptions))
        return
    }
    if (result.hasCrossPlatformPurchaseOnDifferentPlatform) {
        emit(AlreadyPurchasedErrorTrack())
        throw DifferentPlatformPurchaseException()
    }
    emit(ShopPaymentStartTrack(action.packageIdentifier, action.origin))
    emit(ShopTracking.Payment.Start(action.packageIdentifier, action.origin))
    val packagePurchaseSuccess = middleware.purchasePackage(store, action, result.subscriptionSkus)
    emit(packagePurchaseSuccess)
    emit(ShopTracking.Payment.Done(action.packageIdentifier, action.origin))
    // The flag is true only if an owned sku matched a known store product before this purchase.
    emit(ShopTracking.ThankYou.PI(subscription.isNotEmpty(), action.origin))
    emit(ShopCheckoutStateSet(ShopCheckoutState.Success))
    emit(ConfettiCannonShoot())
}
