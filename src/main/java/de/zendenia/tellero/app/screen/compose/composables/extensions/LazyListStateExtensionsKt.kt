package de.zendenia.tellero.app.screen.compose.composables.extensions

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Stable

/**
 * Returns if the [LazyListState] is currently scrolled to top.
 */
@Stable
fun LazyListState.isScrolledToTop(): Boolean {
    // An index of 0 alone is not enough, because the first item may be partly scrolled off; the
    // offset must also be 0.
    return this.firstVisibleItemScrollOffset == 0 && this.firstVisibleItemIndex == 0
}

/**
 * Returns if the [LazyGridState] is currently scrolled to top.
 */
@Stable
fun LazyGridState.isScrolledToTop(): Boolean {
    return this.firstVisibleItemScrollOffset == 0 && this.firstVisibleItemIndex == 0
}

@Stable
fun LazyListState.isScrolledToLastItem(): Boolean {
    // With nothing laid out, even an empty list, this reports false.
    val lastVisibleItemIndex = this.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: return false
    // The last index is totalItemsCount - 1, so 20 items means index 19.
    return lastVisibleItemIndex == this.layoutInfo.totalItemsCount - 1
}

fun LazyListState.shouldScrollToItem(index: Int, key: String): Boolean {
    // Scroll only for a non-negative index whose key is not among the laid-out items.
    return index >= 0 && layoutInfo.visibleItemsInfo.none { it.key == key }
}

fun LazyGridState.shouldScrollToItem(index: Int, key: String): Boolean {
    return index >= 0 && layoutInfo.visibleItemsInfo.none { it.key == key }
}

/**
 * Returns if [LazyListState] has a item loaded at a specific index
 */
fun LazyListState.isItemAtIndexVisible(index: Int): Boolean {
    return layoutInfo.visibleItemsInfo.any { it.index == index }
}
