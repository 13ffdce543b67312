/*
 * Builds a vertical lazy list whose rows are framed and broken up by ad banners. CKAdLazyColumn
 * wraps LazyColumn, putting a top banner before the caller's content and a bottom banner after it.
 * itemsWithAdsImpl is meant to be called from inside that content, where it emits the rows with
 * mid banners between them. A null config gives plain rows with no banners at all.
 */
package de.tellero.component.ad.ada.ui.lazy.column

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import de.tellero.component.ad.ada.ui.lazy.CkLazyAdBannerConfig

/**
 * itemCount only decides whether the bottom banner appears, so it should match the number of rows
 * that content emits.
 */
@Composable
fun CKAdLazyColumn(
    itemCount: Int,
    config: CkLazyAdBannerConfig?,
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    reverseLayout: Boolean = false,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    verticalArrangement: Arrangement.Vertical = if (!reverseLayout) Arrangement.Top else Arrangement.Bottom,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: LazyListScope.() -> Unit
) {
    // Remembering on itemCount, config and content hands LazyColumn the same lambda across
    // recompositions until one of those keys changes, and a new content instance each time
    // rebuilds it every time.
    val lazyListContent: LazyListScope.() -> Unit =
        remember(itemCount, config, content) {
            {
                // The order fixes the layout: the top banner comes first, then the caller's rows,
                // then the bottom banner.
                topAdBanner(config)
                content()
                bottomAdBanner(itemCount, config)
            }
        }

    LazyColumn(
        modifier = modifier,
        state = state,
        contentPadding = contentPadding,
        reverseLayout = reverseLayout,
        verticalArrangement = verticalArrangement,
        horizontalAlignment = horizontalAlignment,
        content = lazyListContent
    )
}

fun LazyListScope.itemsWithAdsImpl(
    itemCount: Int,
    config: CkLazyAdBannerConfig?,
    itemKey: ((index: Int) -> Any)?,
    contentType: (index: Int) -> Any?,
    itemContent: @Composable LazyItemScope.(index: Int) -> Unit
) {
    if (config != null) {
        // A mid banner goes before a row when the row is a positive multiple of rowsBetweenAds and
        // more than rowsBetweenAds rows remain from it on; with rowsBetweenAds 5 and 17 rows,
        // banners go before rows 5 and 10 but not 15, since 15 + 5 is not below 17.
        repeat(itemCount) { row ->
            if (row > 0 && (row % config.rowsBetweenAds) == 0 && row + config.rowsBetweenAds < itemCount) {
                midAdBanner(row, config)
            }
            // Each row is its own item so banners can sit between rows, and a null itemKey leaves
            // the lazy list's default positional key.
            item(
                key = itemKey?.invoke(row),
                contentType = { contentType(row) },
                content = { itemContent(row) }
            )
        }
    } else {
        // Without a config, one items call renders all rows with the same key, type and content
        // lambdas.
        items(
            count = itemCount,
            key = itemKey,
            contentType = contentType,
            itemContent = itemContent
        )
    }
}
