/*
 * Pairs an offering id with the subscriptions shown under it.
 */
package de.zendenia.tellero.app.redux.models.shop

import java.io.Serializable

data class StoreTextOffering(
    val id: String,
    val subscriptions: List<StoreTextSubscription>,
) : Serializable
