/*
 * Holds the purchase state as an immutable value: customer info starts in the Init async state,
 * and active purchases start as an empty list.
 */
package de.zendenia.tellero.app.redux.purchases

import com.revenuecat.purchases.CustomerInfo
import de.tellero.foundation.data.async.AsyncResult
import de.zendenia.tellero.app.redux.models.shop.StorePurchase
import de.zendenia.tellero.app.screen.mysubscription.CancelSubscriptionHelpLinks

/**
 * The cancel-subscription help link and the Play Store order id stay null until a new state sets
 * them.
 */
data class PurchasesState(
    val purchasesInfo: AsyncResult<CustomerInfo> = AsyncResult.Init(),
    val activePurchases: List<StorePurchase> = emptyList(),
    val cancelSubscriptionHelpLink: CancelSubscriptionHelpLinks? = null,
    val activePlayStoreOrderId: String? = null,
)
