/*
 * Captures the screen's view state, rows, callbacks and scroll objects so a LazyListScope receiver
 * function can be passed as an object; invoking it forwards all of them, with the scope last, to
 * buildContent.
 */
package de.zendenia.tellero.app.screen.inspiration

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import de.tellero.foundation.dsy.element.tile.RecipeTileDisplayModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.CoroutineScope

class LazyListContentLambda(
    private val viewState: InspirationViewState,
    private val onTrackLogoUrlOpen: (Int) -> Unit,
    private val onTrackBrandBoxUrlOpen: (Int) -> Unit,
    private val onTrackRecipeTileClick: (RecipeTileDisplayModel) -> Unit,
    private val itemRows: List<Any?>,
    private val contentItems: ImmutableList<Any?>,
    private val itemsPerRow: Int,
    private val onOpenUrl: (Int) -> Unit,
    private val onTrackCardAdOpen: (Int) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val lazyListState: LazyListState,
    private val onReload: (Boolean) -> Unit,
) : Function1<LazyListScope, Unit> {
    /**
     * Arguments go by position, so their order must match buildContent's parameters; swapping two
     * Int callbacks such as onTrackLogoUrlOpen and onOpenUrl would still compile.
     */
    override fun invoke(scope: LazyListScope) = buildContent(
        viewState,
        onTrackLogoUrlOpen,
        onTrackBrandBoxUrlOpen,
        onTrackRecipeTileClick,
        itemRows,
        contentItems,
        itemsPerRow,
        onOpenUrl,
        onTrackCardAdOpen,
        coroutineScope,
        lazyListState,
        onReload,
        scope
    )
}
