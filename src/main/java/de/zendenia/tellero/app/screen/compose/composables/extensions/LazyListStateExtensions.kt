/*
 * Read-only checks on Compose lazy list and grid states, computed from the current scroll position
 * and visible-item layout, to decide whether scrolling is needed.
 */
package de.zendenia.tellero.app.screen.compose.composables.extensions

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState

fun LazyListState.isScrolledToTop() =
    firstVisibleItemIndex == 0 && firstVisibleItemScrollOffset == 0

fun LazyGridState.isScrolledToTop() =
    firstVisibleItemIndex == 0 && firstVisibleItemScrollOffset == 0

/**
 * With no items, lastOrNull gives null and totalItemsCount - 1 is -1, so this returns false.
 */
fun LazyListState.isScrolledToLastItem(): Boolean =
    layoutInfo.visibleItemsInfo.lastOrNull()?.index == layoutInfo.totalItemsCount - 1

fun LazyListState.shouldScrollToItem(index: Int, key: String): Boolean =
    index >= 0 &&
        layoutInfo.visibleItemsInfo.all { it.key != key }

fun LazyGridState.shouldScrollToItem(index: Int, key: String): Boolean =
    index >= 0 &&
        layoutInfo.visibleItemsInfo.all { it.key != key }

fun LazyListState.isItemAtIndexVisible(index: Int): Boolean =
    layoutInfo.visibleItemsInfo.any { it.index == index }
