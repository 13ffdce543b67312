/*
 * Builds a fixed-column Compose lazy vertical grid whose items can be surrounded and interleaved
 * with ad banner entries, driven by a nullable banner config. The grid composable emits a top
 * banner, then the caller's content (which receives the column count), then a bottom banner.
 * itemsWithAdsImpl emits items one at a time and inserts mid banners between blocks of rows, or
 * falls back to plain items when the config is null. itemIndexWithAds converts a list position
 * into an index shifted past inserted entries.
 */
package de.tellero.component.ad.ada.ui.lazy.grid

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
import de.tellero.component.ad.ada.ui.lazy.CkLazyAdBannerConfig
import kotlinx.collections.immutable.ImmutableList

@Composable
fun CKAdLazyVerticalGrid(
    columns: Int,
    itemCount: Int,
    config: CkLazyAdBannerConfig?,
    modifier: Modifier = Modifier,
    state: LazyGridState = rememberLazyGridState(),
    reverseLayout: Boolean = false,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    verticalArrangement: Arrangement.Vertical =
        if (!reverseLayout) Arrangement.Top else Arrangement.Bottom,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
    userScrollEnabled: Boolean = true,
    content: LazyGridScope.(Int) -> Unit,
) {
    LazyVerticalGrid(
        modifier = modifier,
        columns = GridCells.Fixed(columns),
        state = state,
        contentPadding = contentPadding,
        reverseLayout = reverseLayout,
        verticalArrangement = verticalArrangement,
        horizontalArrangement = horizontalArrangement,
        flingBehavior = flingBehavior,
        userScrollEnabled = userScrollEnabled
    ) {
        // The top banner, content and bottom banner are emitted in this order, so the caller's
        // items always sit between the two banners.
        gridTopAdBanner(
            config = config,
        )

        content(columns)

        gridBottomAdBanner(
            currentRenderedRows = (itemCount / columns),
            config = config,
        )
    }
}

inline fun LazyGridScope.itemsWithAdsImpl(
    count: Int,
    columns: Int,
    config: CkLazyAdBannerConfig?,
    noinline key: ((index: Int) -> Any)?,
    noinline span: (LazyGridItemSpanScope.(index: Int) -> GridItemSpan)?,
    noinline contentType: (index: Int) -> Any?,
    noinline itemContent: @Composable LazyGridItemScope.(index: Int) -> Unit
) {

    if (config != null) {
        for (index in 0 until count) {
            // An ad goes before a non-first item that starts a block of rowsBetweenAds full rows,
            // but only if a whole further block follows. With 2 rows, 3 columns and 14 items,
            // index 6 gets an ad because 6 + 6 ≤ 14, while index 12 does not because 12 + 6 > 14.
            if (
                index > 0 &&
                index % (config.rowsBetweenAds * columns) == 0 &&
                config.rowsBetweenAds * columns + index <= count
            ) {
                gridMidAdBanner(
                    currentRenderedRows = index / columns,
                    config = config,
                )
            }
            val itemKey = key?.invoke(index)
            // Wraps the per-index span into the index-free lambda that item expects, binding the
            // current index.
            val itemSpan: (LazyGridItemSpanScope.() -> GridItemSpan)? = span?.let { { span(index) } }
            item(
                key = itemKey,
                span = itemSpan,
                contentType = { contentType(index) },
            ) {
                itemContent(index)
            }
        }
    } else {
        // Without a config, the items are emitted in one call with no banners.
        items(
            count,
            key,
            span,
            contentType,
            itemContent
        )
    }
}

fun <T> ImmutableList<T>.itemIndexWithAds(columns: Int, predicate: (T) -> Boolean): Int {
    val originalIndex = indexOfFirst(predicate)
    // Zero columns or no match skips the division and returns the unshifted index.
    if (columns == 0 || originalIndex < 0) {
        return originalIndex
    } else {
        // The index is shifted by one entry per completed row plus one. For example, index 5 with
        // 2 columns gives 5 + 2 + 1 = 8.
        var lastAdRow = originalIndex / columns
        var adPosition = originalIndex + lastAdRow + 1
        // Clamps only when the result exceeds size. With size 7, a value of 8 becomes 6.
        if (adPosition > size) {
            adPosition = size - 1
        }
        return adPosition
    }
}
