/*
 * Each read of purchases queries the billing client again and blocks the calling thread until the
 * first response arrives.
 */
package de.zendenia.tellero.app.redux.purchases

import de.zendenia.tellero.app.billing.BillingException
import de.zendenia.tellero.app.billing.PurchaseItem
import de.zendenia.tellero.app.billing.PurchasesResponse
import de.zendenia.tellero.app.billing.RxBillingClient3

@Deprecated("use RevenueCat lib")
class PurchaseMediator(private val rxBillingClient3: RxBillingClient3) {
    val purchases: List<PurchaseItem>
        get() = rxBillingClient3.purchasedSubs()
            .onErrorReturn { t ->
                if (t is BillingException) {
                    PurchasesResponse.error(t.getResponseCode())
                } else {
                    PurchasesResponse.of(emptyList())
                }
            }
            .toBlocking().first().getPurchaseItems() ?: listOf<PurchaseItem>()
}
