/*
 * Builds a fixed-column lazy grid that mixes ad banners into its content. CKAdLazyVerticalGrid
 * places the caller's content between a top banner call and a bottom banner call.
 * itemsWithAdsIndexed and itemsWithAdsImpl emit items one at a time and add a mid-grid banner
 * after each full block of rows. itemIndexWithAds turns a list position into a grid position
 * shifted for those banner slots.
 */
package de.zendenia.tellero.app.screen.compose.composables.ads.lazygrid

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import de.zendenia.tellero.app.screen.compose.composables.ads.CkAdLazyColumnBannerConfig

import kotlinx.collections.immutable.ImmutableList

/**
 * The grid always uses a fixed column count, and content receives that same count so its item
 * calls can place banners by row.
 */
@Composable
fun CKAdLazyVerticalGrid(
    columns: Int,
    itemCount: Int,
    config: CkAdLazyColumnBannerConfig?,
    modifier: Modifier = Modifier,
    state: LazyGridState = rememberLazyGridState(),
    reverseLayout: Boolean = false,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    verticalArrangement: Arrangement.Vertical = if (!reverseLayout) Arrangement.Top else Arrangement.Bottom,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
    userScrollEnabled: Boolean = true,
    content: LazyGridScope.(columns: Int) -> Unit,
) {
    LazyVerticalGrid(
        columns = GridCells.Fixed(columns),
        modifier = modifier,
        state = state,
        contentPadding = contentPadding,
        reverseLayout = reverseLayout,
        verticalArrangement = verticalArrangement,
        horizontalArrangement = horizontalArrangement,
        flingBehavior = flingBehavior,
        userScrollEnabled = userScrollEnabled,
    ) {
        gridTopAdBanner(adConfig = config)
        content(columns)
        // The bottom banner gets a row count from integer division, so 10 items in 3 columns give
        // 3 and a partial last row is not counted.
        gridBottomAdBanner(listSize = itemCount / columns, adConfig = config)
    }
}

/**
 * Turns the item-based key and contentType lambdas into index-based ones by reading items[index].
 * A null key stays null so the implementation can pass it straight on.
 */
inline fun <T> LazyGridScope.itemsWithAdsIndexed(
    items: ImmutableList<T>,
    columns: Int,
    bannerConfig: CkAdLazyColumnBannerConfig? = null,
    noinline key: ((index: Int, item: T) -> Any)? = null,
    noinline span: (LazyGridItemSpanScope.(index: Int) -> GridItemSpan)? = null,
    crossinline contentType: (index: Int, item: T) -> Any? = { _, _ -> null },
    crossinline itemContent: @Composable LazyGridItemScope.(index: Int, item: T) -> Unit,
) = itemsWithAdsImpl(
    count = items.size,
    columns = columns,
    bannerConfig = bannerConfig,
    key = key?.let { { index: Int -> key(index, items[index]) } },
    span = span,
    contentType = { index: Int -> contentType(index, items[index]) }
) {
    itemContent(it, items[it])
}

/**
 * With a config, each item is emitted on its own so banners can sit between items; without one,
 * all items go through a single items call.
 */
fun LazyGridScope.itemsWithAdsImpl(
    count: Int,
    columns: Int,
    bannerConfig: CkAdLazyColumnBannerConfig?,
    key: ((index: Int) -> Any)?,
    span: (LazyGridItemSpanScope.(Int) -> GridItemSpan)? = null,
    contentType: (index: Int) -> Any?,
    itemContent: @Composable LazyGridItemScope.(index: Int) -> Unit,
) {
    if (bannerConfig != null) {
        for (index in 0 until count) {
            // The block size is rowsBetweenAds times columns; both must be positive because the
            // block size is used as a divisor below.
            val itemsToAdd = bannerConfig.rowsBetweenAds * columns
            // A banner goes before each index that starts a new block, except index 0, and only
            // while a full block still follows. With rowsBetweenAds 2 and 3 columns the block is
            // 6; for 14 items a banner comes before index 6 (6 + 6 ≤ 14) but not before index 12
            // (18 > 14).
            if (index > 0 && index % itemsToAdd == 0 && (index + itemsToAdd) <= count) {
                // The banner receives a row number, so index 6 in 3 columns gives row 2.
                gridMidAdBanner(index / columns, bannerConfig)
            }
            item(
                key = key?.invoke(index),
                span = span?.let { { it(index) } },
                contentType = { contentType(index) }
            ) {
                itemContent(index)
            }
        }
    } else {
        items(count, key, span, contentType, itemContent)
    }
}

/**
 * Returns the first index that matches predicate, moved forward to make room for ad slots.
 */
fun <T> ImmutableList<T>.itemIndexWithAds(
    itemsBetweenAds: Int,
    predicate: (T) -> Boolean
): Int {
    val index = indexOfFirst(predicate)

    // When the spacing is zero or nothing matches, the raw index is returned, so -1 still means
    // not found.
    if (itemsBetweenAds == 0 || index < 0) {
        return index
    }

    // Shifts the index by one slot per preceding ad block plus one. For example, index 7 with
    // itemsBetweenAds 3 gives 7 + 2 + 1 = 10.
    val indexWithAds = index + index / itemsBetweenAds + 1

    // Results past the list size fall back to the last index. For example, size 8, index 7 and
    // spacing 3 give 10, so 7 is returned.
    return if (indexWithAds > this.size) {
        this.size - 1
    } else {
        indexWithAds
    }
}
