/*
 * Models the store's text setup as a serializable list of offerings.
 */
package de.zendenia.tellero.app.redux.models.shop

import java.io.Serializable

data class StoreTextConfiguration(
    val offerings: List<StoreTextOffering>,
) : Serializable
