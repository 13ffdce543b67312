/*
 * Adapts a span function that takes an index and an item into one that takes only an index. It
 * looks up the item in items within the same span scope.
 */
package de.zendenia.tellero.app.screen.recipeimage.gallery

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class ItemsIndexedSpan(
    val span: (LazyGridItemSpanScope.(index: Int, item: Any) -> GridItemSpan),
    val items: List<Any>
) : (LazyGridItemSpanScope.(index: Int) -> GridItemSpan) {
    override fun invoke(ui: LazyGridItemSpanScope, index: Int): GridItemSpan = span(ui, index, items[index])
}
