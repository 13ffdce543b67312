/*
 * Flow collector that scrolls a lazy list back to its first item whenever an emitted id differs
 * from the one last stored in the shared mutable state; a repeated id does nothing.
 */
package de.zendenia.tellero.app.screen.cookbook.collections

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

import kotlinx.coroutines.flow.FlowCollector

/**
 * @suppress
 */
internal class LastScrollToIdCollector(
    private val state: LazyListState,
    private val lastScrollToIdDelegate: MutableState<String>
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        if (lastScrollToIdDelegate.value != value) {
            lastScrollToIdDelegate.value = value
            state.animateScrollToItem(0)
        }
    }
}
