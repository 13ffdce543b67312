/*
 * Folds shop actions into a new immutable ShopState through data-class copies, and returns the
 * state unchanged for any other action. Remote-config updates, store product results, checkout
 * progress and promo dismissals each change only their own fields. The persisted sub-state changes
 * only on restore and on the two dismissal actions.
 */
package de.zendenia.tellero.app.redux.shop

import de.tellero.feature.shop.model.PlusSaleConfiguration
import de.tellero.foundation.data.async.AsyncResult
import de.zendenia.tellero.app.redux.purchases.PackagePurchaseFailure
import de.zendenia.tellero.app.redux.purchases.PackagePurchaseSuccess
import de.zendenia.tellero.app.redux.remoteconfig.RemoteConfig
import de.zendenia.tellero.app.redux.remoteconfig.RemoteConfigStateUpdated
import de.zendenia.tellero.app.redux.user.UserLoginCanceled

/**
 * Purchase success, purchase failure, a canceled login and an explicit reset share one branch, so
 * each one returns checkout to Initial with no permanent error. selectedPackageId keeps its value
 * in all of them. An unmatched action returns the same instance. ShopStateRestored replaces the
 * whole persisted sub-state.
 */
fun shopReducer(state: ShopState, action: Any) = when (action) {
    is ShopStateRestored -> state.copy(persistedState = action.result)
    is ShopOfferingIdsLoadSuccess -> reduceShopOfferingIdsLoadSuccess(state, action)
    is StoreProductsReceiveSuccess -> reduceStoreProductsReceiveSuccess(state, action)
    is StoreProductsReceiveFailure -> reduceStoreProductsReceiveFailure(state, action)
    is ShopCheckoutStart -> reduceShopCheckoutStart(state, action)
    is UserLoginCanceled,
    is PackagePurchaseSuccess,
    is PackagePurchaseFailure,
    is ShopCheckoutStateReset -> reduceShopCheckoutStateReset(state)
    is ShopCheckoutStateSet -> reduceShopCheckoutStateSet(state, action)
    is ShopCheckoutPurchaseFailedSet -> state.copy(permanentPurchaseError = action.error)
    is RemoteConfigStateUpdated -> reducePlusSaleConfiguration(state, action)
    is PlusPromoBannerDismissed -> state.copy(
        persistedState = state.persistedState.copy(
            plusPromoBannerDismissedTimestamp = action.timestamp
        )
    )

    is PlusPromoDialogDismissed -> state.copy(
        persistedState = state.persistedState.copy(
            plusPromoDialogDismissedTimestamp = action.timestamp
        )
    )

    else -> state
}

/**
 * Reparses the plus-sale configuration on every remote-config update. When objectFromJson yields
 * null for the key, a default PlusSaleConfiguration() replaces any earlier value instead of
 * keeping it.
 */
private fun reducePlusSaleConfiguration(state: ShopState, action: RemoteConfigStateUpdated) = state.copy(
    plusSaleConfiguration = action.values.objectFromJson(
        RemoteConfig.PlusSaleConfiguration.key(),
        PlusSaleConfiguration::class.java
    ) ?: PlusSaleConfiguration()
)

/**
 * Replaces the whole list of offering ids rather than merging it with the old one.
 */
private fun reduceShopOfferingIdsLoadSuccess(state: ShopState, action: ShopOfferingIdsLoadSuccess) =
    state.copy(offeringIds = action.offeringIds)

/**
 * Overwrites any earlier Init or Failure result with the received products.
 */
private fun reduceStoreProductsReceiveSuccess(state: ShopState, action: StoreProductsReceiveSuccess) =
    state.copy(storeProducts = AsyncResult.Success(action.storeProducts))

/**
 * Overwrites storeProducts, so a failure after an earlier success drops the loaded products.
 */
private fun reduceStoreProductsReceiveFailure(state: ShopState, action: StoreProductsReceiveFailure) =
    state.copy(storeProducts = AsyncResult.Failure(action.error))

/**
 * Records only the package that checkout started for. checkoutState itself changes only through
 * ShopCheckoutStateSet or one of the reset actions.
 */
private fun reduceShopCheckoutStart(state: ShopState, action: ShopCheckoutStart) =
    state.copy(selectedPackageId = action.packageId)

/**
 * Does not clear selectedPackageId, so a selector can still read the last chosen package after the
 * reset.
 */
private fun reduceShopCheckoutStateReset(state: ShopState) =
    state.copy(
        checkoutState = ShopCheckoutState.Initial,
        permanentPurchaseError = PermanentPurchaseErrors.NONE
    )

private fun reduceShopCheckoutStateSet(state: ShopState, action: ShopCheckoutStateSet) =
    state.copy(checkoutState = action.checkoutState)
