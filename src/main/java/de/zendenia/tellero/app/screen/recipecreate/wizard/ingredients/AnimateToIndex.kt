/*
 * Animates the lazy list's scroll to the given item index, suspending meanwhile.
 */
package de.zendenia.tellero.app.screen.recipecreate.wizard.ingredients

import androidx.compose.foundation.lazy.LazyListState

private suspend fun animateToIndex(listState: LazyListState, index: Int) {
	listState.animateScrollToItem(index = index)
}
