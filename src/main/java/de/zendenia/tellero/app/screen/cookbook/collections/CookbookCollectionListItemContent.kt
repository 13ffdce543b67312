/*
 * Forwards a collection, its image width and item actions to CookBookCollectionListItem, passing
 * the width through that function's imageWith parameter.
 */
package de.zendenia.tellero.app.screen.cookbook.collections

import androidx.compose.runtime.Composable

import de.zendenia.tellero.app.model.cookbook.CookbookCollection
import de.zendenia.tellero.app.screen.cookbook.CookBookCollectionListItem

@Composable
internal inline fun CookbookCollectionListItemContent(
    collection: CookbookCollection,
    imageWidth: Float,
    itemActions: CookbookCollectionListItemActions
) = CookBookCollectionListItem(
    cookBookCollection = collection,
    imageWith = imageWidth,
    itemActions = itemActions
)
