/*
 * Defines a CkAction that carries a package identifier, a ShopOrigin and a CoroutineScope supplied
 * by the caller.
 */
package de.zendenia.tellero.app.redux.purchases

import de.tellero.foundation.redux.CkAction
import de.tellero.feature.shop.model.ShopOrigin
import kotlinx.coroutines.CoroutineScope

/**
 * Because this is a data class, equals and hashCode include coroutineScope, so otherwise identical
 * actions with different scopes are unequal.
 */
data class PackagePurchase(
    val packageIdentifier: String,
    val origin: ShopOrigin,
    val coroutineScope: CoroutineScope,
) : CkAction
