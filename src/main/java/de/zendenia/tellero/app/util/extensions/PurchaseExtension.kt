/*
 * Exposes the first product id of a purchase or a history record. An empty products list yields an
 * empty string.
 */
package de.zendenia.tellero.app.util.extensions

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord

val Purchase.product: String
    get() = products.firstOrNull().orEmpty()

val PurchaseHistoryRecord.product: String
    get() = products.firstOrNull().orEmpty()
