/*
 * Keeps content in place while the layout's height changes. On each remeasure, onRemeasured
 * compares the new height with the stored one. In the chosen direction, it scrolls the given
 * ScrollableState by the difference, launching the scroll on the node's coroutine scope.
 */
package de.zendenia.tellero.app.screen.compose.composables.lists

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutAwareModifierNode
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.launch

internal class ImeKeepScrollPositionNode(
    var scrollableState: ScrollableState,
    var imeScrollDirection: ImeScrollDirection,
    var enabled: Boolean,
) : Modifier.Node(), LayoutAwareModifierNode {

    private var previousHeight by mutableFloatStateOf(0f)

    override fun onRemeasured(size: IntSize) {
        super.onRemeasured(size)
        val currentHeight = size.height.toFloat()
        val scrollBy = when (imeScrollDirection) {
            // With Up, heights 800 then 500 give a scroll of 300. On the first measure
            // previousHeight is 0, so Up gives 0 there while Down scrolls by the full height.
            ImeScrollDirection.Up -> if (previousHeight > currentHeight) previousHeight - currentHeight else 0f
            ImeScrollDirection.Down -> if (previousHeight < currentHeight) currentHeight - previousHeight else 0f
        }
        scrollBy(scrollBy)
        // The height is stored after scrolling, so the next remeasure compares against this one.
        previousHeight = currentHeight
    }

    private fun scrollBy(value: Float) {
        if (value == 0f || !enabled) return
        coroutineScope.launch {
            scrollableState.scrollBy(value)
        }
    }
}
