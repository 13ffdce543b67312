package de.zendenia.tellero.app.screen.shop.items

import de.tellero.feature.shop.model.ShopItemType
import de.tellero.feature.shop.model.StoreProduct
import kotlinx.collections.immutable.ImmutableList

/**
 * An item shown in the shop, with its offered [StoreProduct]s and benefits.
 */
data class ShopItem(
    val type: ShopItemType,
    val title: String,
    val products: ImmutableList<StoreProduct>,
    val benefits: ImmutableList<ShopItemBenefit>
)
