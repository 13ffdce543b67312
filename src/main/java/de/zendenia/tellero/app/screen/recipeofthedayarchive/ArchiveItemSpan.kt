/*
 * Adapts a span function that needs the display model into the two-argument form a lazy grid
 * expects, looking the model up by index in the held list.
 */
package de.zendenia.tellero.app.screen.recipeofthedayarchive

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import de.tellero.foundation.dsy.element.tile.RecipeTileDisplayModel

internal class ArchiveItemSpan(
    private val span: (LazyGridItemSpanScope, Int, RecipeTileDisplayModel) -> GridItemSpan,
    private val items: List<RecipeTileDisplayModel>,
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan =
        span(scope, index, items[index])
}
