/*
 * Adapts a key function taking an index and an item to the index-only form, using the item at that
 * index.
 */
package de.zendenia.tellero.app.screen.shop

import de.zendenia.tellero.app.screen.shop.items.ShopItemDisplayModel

class ShopItemsKeyLambda(
    private val key: (Int, ShopItemDisplayModel) -> Any,
    private val items: List<ShopItemDisplayModel>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
