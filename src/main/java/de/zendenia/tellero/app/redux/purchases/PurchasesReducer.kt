/*
 * Reduces purchase-related actions into PurchasesState: loading, success and failure of the
 * purchases load, a single package purchase, and remote-config updates for cancellation help
 * links. Any other action returns the state unchanged.
 */
package de.zendenia.tellero.app.redux.purchases

import de.tellero.foundation.data.async.AsyncResult
import de.zendenia.tellero.app.redux.remoteconfig.RemoteConfig
import de.zendenia.tellero.app.redux.remoteconfig.RemoteConfigStateUpdated
import de.zendenia.tellero.app.screen.mysubscription.CancelSubscriptionHelpLinks

fun purchasesReducer(state: PurchasesState, action: Any): PurchasesState {
    return when (action) {
        is PurchasesReset -> state.resetPurchases()
        is PurchasesLoadSuccess -> state.reducePurchasesLoadSuccess(action)
        is PurchasesLoadFailure -> state.reducePurchasesLoadFailure(action)
        is PackagePurchaseSuccess -> state.reducePackagePurchaseSuccess(action)
        is RemoteConfigStateUpdated -> state.reduceCancelSubscriptionHelpLinks(action)
        else -> state
    }
}

private fun PurchasesState.reduceCancelSubscriptionHelpLinks(action: RemoteConfigStateUpdated): PurchasesState {
    // Reads the help links object out of the remote config values under its config key.
    val links = action.values.objectFromJson(
        RemoteConfig.CancelSubscriptionHelpLinks.key(),
        CancelSubscriptionHelpLinks::class.java,
    )

    // A null result is replaced with default-constructed links, so after any config update the
    // stored value is non-null.
    return copy(cancelSubscriptionHelpLink = links ?: CancelSubscriptionHelpLinks())
}

/**
 * Marks purchases as loading and clears active purchases; the last order id and help links are
 * kept.
 */
private fun PurchasesState.resetPurchases(): PurchasesState {
    return copy(
        purchasesInfo = AsyncResult.Loading(),
        activePurchases = listOf(),
    )
}

/**
 * Clears active purchases on failure but keeps activePlayStoreOrderId from the last successful
 * load.
 */
private fun PurchasesState.reducePurchasesLoadFailure(action: PurchasesLoadFailure): PurchasesState {
    return copy(
        purchasesInfo = AsyncResult.Failure(action.throwable),
        activePurchases = listOf(),
    )
}

/**
 * A full load replaces customer info, active purchases and the Play Store order id together.
 */
private fun PurchasesState.reducePurchasesLoadSuccess(action: PurchasesLoadSuccess): PurchasesState {
    val purchasesLoadSuccessParameter = action.purchasesLoadSuccessParameter

    return copy(
        purchasesInfo = AsyncResult.Success(purchasesLoadSuccessParameter.customerInfo),
        activePurchases = purchasesLoadSuccessParameter.subscriptionSkus,
        activePlayStoreOrderId = purchasesLoadSuccessParameter.activePlayStoreOrderId,
    )
}

/**
 * Only customer info changes here; active purchases and order id stay stale until the next full
 * load.
 */
private fun PurchasesState.reducePackagePurchaseSuccess(action: PackagePurchaseSuccess): PurchasesState {
    return copy(
        purchasesInfo = AsyncResult.Success(action.customerInfo),
    )
}
