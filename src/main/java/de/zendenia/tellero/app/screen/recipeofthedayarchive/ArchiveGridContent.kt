package de.zendenia.tellero.app.screen.recipeofthedayarchive

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.dsy.element.tile.RecipeTileDisplayModel
import de.zendenia.tellero.app.screen.compose.composables.elements.CollapsibleState
import kotlinx.collections.immutable.ImmutableList

/**
 * Wrapper to show the specific content and link to the [CollapsibleState].
 *
 * Each page content remembers its own grid state.
 */
internal class ArchiveGridContent(
    private val collapsibleState: CollapsibleState,
    private val recipes: AsyncResult<*>?,
) {

    @Composable
    fun Content() {
        // Remembered inside each page's composition, so every page keeps its own scroll position;
        // the same state feeds the nested scroll connection so collapsing follows this grid.
        val state = rememberLazyGridState()
        Box(
            modifier = Modifier
                .fillMaxSize()
                .nestedScroll(collapsibleState.getNestedScrollConnection(state)),
            contentAlignment = Alignment.TopStart
        ) {
            // Expects a non-null result holding a list of RecipeTileDisplayModel.
            ArchiveContent(recipes!!.result!! as ImmutableList<RecipeTileDisplayModel>, state)
        }
    }
}
