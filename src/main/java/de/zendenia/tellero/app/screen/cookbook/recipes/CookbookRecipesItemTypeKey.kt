/*
 * Maps a grid index to the runtime class of the item at that index, so items of the same subclass
 * produce equal keys.
 */
package de.zendenia.tellero.app.screen.cookbook.recipes

import de.tellero.foundation.data.listitem.ResultListItem

import kotlinx.collections.immutable.ImmutableList

class CookbookRecipesItemTypeKey(
    private val items: ImmutableList<ResultListItem>,
) : (Int) -> Any {

    override fun invoke(index: Int) = items[index]::class
}
