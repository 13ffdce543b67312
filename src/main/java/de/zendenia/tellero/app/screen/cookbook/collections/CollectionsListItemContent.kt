/*
 * renders one grid cell per collection: the grid calls an instance with its item scope and an
 * index, which picks the collection and hands it, with the held layout and actions, to
 * CollectionsListItem.
 */
package de.zendenia.tellero.app.screen.cookbook.collections

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.zendenia.tellero.app.model.cookbook.CookbookCollection
import de.zendenia.tellero.app.redux.cookbook.CookbookLayout
import kotlinx.collections.immutable.ImmutableList

internal class CollectionsListItemContent(
    private val items: ImmutableList<CookbookCollection>,
    private val layout: CookbookLayout,
    private val listItemActions: CookbookCollectionListItemActions
) {

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    operator fun invoke(
        itemsWithAdsImpl: LazyGridItemScope,
        index: Int
    ) {
        val collection = items[index]
        // the grid item scope is the receiver that makes animateItemPlacement available, so the
        // cell animates when its grid position changes.
        CollectionsListItem(
            collection = collection,
            layout = layout,
            itemActions = listItemActions,
            modifier = with(itemsWithAdsImpl) { Modifier.animateItemPlacement() }
        )
    }
}
