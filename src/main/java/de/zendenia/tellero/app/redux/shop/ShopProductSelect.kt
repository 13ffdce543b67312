/*
 * A data class action holding a product's name, subscription runtime, item type and origin; two
 * selections with equal values compare equal.
 */
package de.zendenia.tellero.app.redux.shop

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.tracking.Origin
import de.tellero.feature.shop.model.ShopItemType
import de.zendenia.tellero.app.screen.shop.items.SubscriptionType

data class ShopProductSelect(
    val name: String,
    val runtime: SubscriptionType,
    val shopItemType: ShopItemType,
    val origin: Origin,
) : CkAction
