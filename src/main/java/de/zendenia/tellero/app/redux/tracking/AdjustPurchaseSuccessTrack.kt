/*
 * Immutable CkAction carrying a purchased StoreProduct with its purchase token and time; order id
 * and signature may be null.
 */
package de.zendenia.tellero.app.redux.tracking

import de.tellero.feature.shop.model.StoreProduct
import de.tellero.foundation.redux.CkAction

data class AdjustPurchaseSuccessTrack(
    val storeProduct: StoreProduct,
    val orderId: String?,
    val signature: String?,
    val purchaseToken: String,
    val purchaseTime: Long
) : CkAction
