/*
 * Animates the lazy list to the given index and, only after that suspending call returns, sets the
 * scroll-to-last-added-item flag to false.
 */
package de.zendenia.tellero.app.screen.recipecreate.wizard.ingredients

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

private suspend fun animateToLastAddedItem(listState: LazyListState, scrollToLastAddedItem: MutableState<Boolean>, index: Int) {
	listState.animateScrollToItem(index = index)
	setScrollToLastAddedItem(scrollToLastAddedItem, false)
}
