/*
 * Suspends while the list animates back to its first item, index zero.
 */
package de.zendenia.tellero.app.screen.recipedetail.ui.comments

import androidx.compose.foundation.lazy.LazyListState

internal class ScrollToTopAction(private val listState: LazyListState) {
   suspend operator fun invoke() = listState.animateScrollToItem(0)
}
