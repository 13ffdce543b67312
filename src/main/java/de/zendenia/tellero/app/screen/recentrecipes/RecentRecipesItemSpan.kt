/*
 * Computes a grid item's span by reading the list item at the index and passing the scope, the
 * index and that item to the supplied span function.
 */
package de.zendenia.tellero.app.screen.recentrecipes

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

private class RecentRecipesItemSpan(
    private val span: (LazyGridItemSpanScope.(Int, Any) -> GridItemSpan),
    private val items: List<Any>
) : Function2<LazyGridItemSpanScope, Int, GridItemSpan> {

    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan {
        return span.invoke(scope, index, items[index])
    }
}
