/*
 * Fetches purchases from the middleware and passes the result to a flow collector.
 */
package de.zendenia.tellero.app.redux.purchases

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun emitPurchases(
    purchasesMiddleware: PurchasesMiddleware,
    invalidateCustomerInfoCache: Boolean,
    collector: FlowCollector<PurchasesLoadSuccessParameter>,
) {
    // The call suspends until it returns; if it throws, nothing is emitted.
    val purchases = purchasesMiddleware.getPurchases(invalidateCustomerInfoCache)
    collector.emit(purchases)
}
