/*
 * Gives a lazy list a content type for each index; it reads the item at that index and returns
 * null.
 */
package de.zendenia.tellero.app.screen.shop

import de.zendenia.tellero.app.screen.shop.items.ShopItemDisplayModel

class ShopItemsContentTypeLambda(
    private val items: List<ShopItemDisplayModel>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        val item = items[index]
        return null
    }
}
