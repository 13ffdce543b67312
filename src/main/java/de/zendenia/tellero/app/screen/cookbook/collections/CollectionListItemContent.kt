/*
 * Composable function object that draws one collection as a list row by calling
 * CookBookCollectionListItem with its stored collection, image width and item actions each time
 * Compose invokes it.
 */
package de.zendenia.tellero.app.screen.cookbook.collections

import androidx.compose.runtime.Composable

import de.zendenia.tellero.app.model.cookbook.CookbookCollection
import de.zendenia.tellero.app.screen.cookbook.CookBookCollectionListItem

/**
 * @suppress
 */
internal class CollectionListItemContent(
    private val collection: CookbookCollection,
    private val imageWidth: Float,
    private val itemActions: CookbookCollectionListItemActions

) : @Composable () -> Unit {
    @Composable
    override fun invoke() =
        CookBookCollectionListItem(collection, imageWidth, itemActions = itemActions)
}
