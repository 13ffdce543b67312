/*
 * Adapts CollectionsHeader into a lazy-grid item lambda so the grid can call it as content,
 * passing the stored layout plus the sort and layout-change callbacks from ListActions.
 */
package de.zendenia.tellero.app.screen.cookbook.collections

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

import de.zendenia.tellero.app.redux.cookbook.CookbookLayout

internal class CollectionsHeaderItem(
    private val layout: CookbookLayout,
    private val listActions: ListActions,
) : @Composable LazyGridItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyGridItemScope) {
        CollectionsHeader(
            layout,
            listActions.onShowSort,
            listActions.onListLayoutChange,
        )
    }
}
