/*
 * Converts Play Billing `Purchase` and `PurchaseHistoryRecord` objects into one immutable value
 * with product, order id, purchase time and renewal flag. Each factory method copies the matching
 * billing fields, reading the product through the imported `product` extension.
 */
package de.zendenia.tellero.app.billing

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord

import de.zendenia.tellero.app.util.extensions.product

data class PurchaseItem(
    val sku: String,
    val orderId: String?,
    val purchaseTime: Long,
    val willRenew: Boolean
) {
    companion object {
        @JvmStatic
        fun from(purchase: Purchase) = PurchaseItem(
            purchase.product,
            purchase.orderId,
            purchase.purchaseTime,
            purchase.isAutoRenewing
        )

        // History records carry no order id and no renewal state
        @JvmStatic
        fun from(purchase: PurchaseHistoryRecord) = PurchaseItem(
            purchase.product,
            null,
            purchase.purchaseTime,
            false
        )
    }
}
