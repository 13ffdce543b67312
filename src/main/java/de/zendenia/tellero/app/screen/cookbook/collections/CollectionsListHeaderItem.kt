/*
 * Grid item that renders the collections header for the stored layout, forwarding the sort and
 * layout-change callbacks taken from ListActions.
 */
package de.zendenia.tellero.app.screen.cookbook.collections

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

import de.zendenia.tellero.app.redux.cookbook.CookbookLayout

internal class CollectionsListHeaderItem(
    private val layout: CookbookLayout,
    private val listActions: ListActions,
) {

    @Composable
    operator fun invoke(item: LazyGridItemScope) {
        CollectionsHeader(
            layout = layout,
            onShowSort = listActions.onShowSort,
            onListLayoutChange = listActions.onListLayoutChange
        )
    }

}
