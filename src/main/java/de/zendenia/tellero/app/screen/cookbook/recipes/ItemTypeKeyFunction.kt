/*
 * Builds a content-type lookup for a lazy grid that maps each index to its item's runtime class.
 */
package de.zendenia.tellero.app.screen.cookbook.recipes

import de.tellero.foundation.data.listitem.ResultListItem
import kotlinx.collections.immutable.ImmutableList

/**
 * Items of the same class share a type, so their compositions can be reused.
 */
internal fun itemTypeKey(items: ImmutableList<ResultListItem>): (index: Int) -> Any = { index ->
    items[index]::class
}
