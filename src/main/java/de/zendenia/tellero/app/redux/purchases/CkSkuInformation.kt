/*
 * Immutable value pairing a subscription identifier with a product identifier; equality compares
 * both.
 */
package de.zendenia.tellero.app.redux.purchases

data class CkSkuInformation(
    val subscriptionId: String,
    val productId: String
)
