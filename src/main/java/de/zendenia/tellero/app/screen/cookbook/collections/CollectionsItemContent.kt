/*
 * Adapts one collection into an indexed lazy-grid item lambda. The grid calls invoke with an
 * index, which picks the collection from the immutable list and renders CollectionsListItem with
 * the shared layout and actions.
 */
package de.zendenia.tellero.app.screen.cookbook.collections

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import de.zendenia.tellero.app.model.cookbook.CookbookCollection
import de.zendenia.tellero.app.redux.cookbook.CookbookLayout

import kotlinx.collections.immutable.ImmutableList

class CollectionsItemContent(
    private val items: ImmutableList<CookbookCollection>,
    private val layout: CookbookLayout,
    private val listItemActions: CookbookCollectionListItemActions,
) : @Composable LazyGridItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyGridItemScope, index: Int) {
        // The grid's item count must match this list, since an index outside items throws here.
        val item = items[index]
        // animateItemPlacement is an extension on LazyGridItemScope, so with(scope) is needed to
        // build a modifier that animates reordering.
        CollectionsListItem(item, layout, listItemActions, with(scope) { Modifier.animateItemPlacement() })
    }
}
