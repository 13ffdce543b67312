package de.zendenia.tellero.app.screen.recipedetail.ui.comments

import androidx.compose.foundation.lazy.LazyListState

/**
 * Suspends while animating the list back to its first item.
 */
internal suspend fun scrollToTop(listState: LazyListState) {
  listState.animateScrollToItem(0)
}
