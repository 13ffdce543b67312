package de.zendenia.tellero.app.redux.purchases

import com.revenuecat.purchases.CustomerInfo
import de.zendenia.tellero.app.redux.models.shop.StorePurchase

/**
 * activePlayStoreOrderId may be null; readers must handle it.
 */
data class PurchasesLoadSuccessParameter(
    val customerInfo: CustomerInfo,
    val subscriptionSkus: List<StorePurchase>,
    val activePlayStoreOrderId: String?,
    val hasCrossPlatformPurchaseOnDifferentPlatform: Boolean
)
