package de.tellero.foundation.dsy.element.dragdrop

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.flow.consumeAsFlow

/**
 * Consumes scroll diffs for a given [state]
 */
@Composable
public fun CkDragDropConsumeScrollDiff(state: CkDragDropState) {
    // Keyed on state, so a new state restarts collection; leaving composition cancels the channel.
    LaunchedEffect(state) {
        state.scrollChannel.consumeAsFlow().collect {
            state.scrollBy(it)
        }
    }
}
