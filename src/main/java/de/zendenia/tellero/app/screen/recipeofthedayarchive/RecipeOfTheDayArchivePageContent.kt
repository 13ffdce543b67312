/*
 * Shows the recipe grid for one loaded archive month and connects the grid's scrolling to the
 * collapsible header through a nested-scroll connection built from the same grid state.
 */
package de.zendenia.tellero.app.screen.recipeofthedayarchive

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.dsy.element.tile.RecipeTileDisplayModel
import de.zendenia.tellero.app.screen.compose.composables.elements.CollapsibleState
import kotlinx.collections.immutable.ImmutableList

@Stable
internal class RecipeOfTheDayArchivePageContent(
    private val collapsibleState: CollapsibleState,
    private val recipes: AsyncResult<ImmutableList<RecipeTileDisplayModel>>?
) {

    @Composable
    operator fun invoke() {
        // The grid state is remembered once and shared by the scroll connection and the grid, so
        // the header collapses as this grid scrolls.
        val lazyGridState = rememberLazyGridState()

        Box(
            modifier = Modifier
                .fillMaxSize()
                .nestedScroll(collapsibleState.getNestedScrollConnection(lazyGridState))
        ) {
            // Both assertions throw unless recipes is non-null and carries a result, which holds
            // whenever the page's success flag is true.
            val recipesList = recipes!!.result!!

            ArchiveContent(
                list = recipesList,
                state = lazyGridState,
            )
        }
    }
}
