package de.zendenia.tellero.app.screen.compose.composables.lists

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import de.tellero.component.ad.ada.ui.lazy.CkLazyAdBannerConfig
import de.tellero.component.ad.ada.ui.lazy.column.itemsWithAdsImpl
import de.tellero.component.ad.ada.ui.lazy.grid.itemsWithAdsImpl as itemsWithAdsGridImpl
import de.tellero.foundation.data.paging.PagingValue
import de.tellero.foundation.dsy.animation.CkRiveAnimationView
import de.tellero.foundation.dsy.element.button.CkPrimaryButton
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.isTablet
import de.zendenia.R

/**
 * Composable that renders lazy List items with given [PagingValue]. As long as more items are available,
 * a paging footer item is rendered, which triggers the loading of the next page.
 *
 * [LazyListScope] receiver is at the scope of an `items` in a `LazyColumn` and therefore is the current list-like composable.
 *
 * [pagingValue] provides the items ([PagingValue.items]) and the current paging state.
 *
 * [onLoadMore] is called when the paging footer item is composed and no loading is in progress.
 *
 * [key] is used to uniquely identify items. If you specify the keys, the scroll position will be maintained
 * based on the key, which means if you add/remove items before the current visible item, the item with the given
 * key will be kept on the screen. It is a lambda that provides the index and the item and needs to return something
 * that can be used as a key.
 *
 * [contentType] is a factory of the content types for the item. The item compositions of the same type could be
 * reused more efficiently. Note that null is a valid type and items of such type will be considered compatible.
 */
fun <T> LazyListScope.pagedItems(
    pagingValue: PagingValue<T>,
    onLoadMore: () -> Unit,
    key: ((index: Int, item: T) -> Any)? = null,
    contentType: ((index: Int, item: T) -> Any?) = { _, _ -> null },
    itemContent: @Composable LazyItemScope.(index: Int, item: T) -> Unit
) {
    // The list is read once so the item count and every index lookup below refer to the same
    // snapshot.
    val items = pagingValue.items
    // The caller's (index, item) key lambda is adapted to the index-only form. A null key stays
    // null, so items fall back to position-based keys.
    items(
        count = items.size,
        key = key?.let { { items[it].run { key(it, this) } } },
        contentType = { index -> contentType(index, items[index]) }
    ) { itemContent(it, items[it]) }

    // Without more pages there is no footer, so onLoadMore is never called from this list.
    if (pagingValue.hasMore()) {
        // The fixed key must not collide with any key returned by the caller's key lambda, since
        // lazy lists reject duplicate keys. The fixed content type lets footer compositions be
        // reused.
        item(key = "paging-footer", contentType = "paging-footer") {
            LazyPagingFooterItem(pagingValue.state, onLoadMore)
        }
    }
}

/**
 * Same param and return types as [pagedItems] but is supporting Ad Banners out of the box, which can be configured via [bannerConfig].
 */
fun <T> LazyListScope.pagedItemsWithAds(
    pagingValue: PagingValue<T>,
    onLoadMore: () -> Unit,
    bannerConfig: CkLazyAdBannerConfig? = null,
    key: ((index: Int, item: T) -> Any)? = null,
    contentType: ((index: Int, item: T) -> Any?) = { _, _ -> null },
    itemContent: @Composable LazyItemScope.(index: Int, item: T) -> Unit
) {
    val items = pagingValue.items
    // The ad implementation receives only the count and index-based lambdas, and the items are
    // resolved here from the same snapshot.
    itemsWithAdsImpl(
        itemCount = items.size,
        config = bannerConfig,
        itemKey = key?.let { { index -> items[index].run { key(index, this) } } },
        contentType = { index -> contentType(index, items[index]) },
        itemContent = { index -> itemContent(index, items[index]) },
    )

    if (pagingValue.hasMore()) {
        item(key = "paging-footer", contentType = "paging-footer") {
            LazyPagingFooterItem(pagingValue.state, onLoadMore)
        }
    }
}

/**
 * Same param and return types as [pagedItems] but is supporting Ad Banners for Lazy Grids out of the box.
 * Added API parameter is the [bannerConfig].
 */
fun <T> LazyGridScope.pagedItemsWithAds(
    pagingValue: PagingValue<T>,
    columns: Int,
    onLoadMore: () -> Unit,
    bannerConfig: CkLazyAdBannerConfig? = null,
    key: ((index: Int, item: T) -> Any)? = null,
    span: (LazyGridItemSpanScope.(index: Int) -> GridItemSpan)? = null,
    contentType: ((index: Int, item: T) -> Any?) = { _, _ -> null },
    itemContent: @Composable LazyGridItemScope.(index: Int, item: T) -> Unit
) {
    val items = pagingValue.items
    // columns is handed to the ad implementation together with the caller's span.
    itemsWithAdsGridImpl(
        count = items.size,
        columns = columns,
        config = bannerConfig,
        key = key?.let { { index -> items[index].run { key(index, this) } } },
        span = span,
        contentType = { index -> contentType(index, items[index]) },
        itemContent = { index -> itemContent(index, items[index]) },
    )

    if (pagingValue.hasMore()) {
        item(
            key = "paging-footer",
            span = { GridItemSpan(maxLineSpan) },
            contentType = "paging-footer"
        ) {
            LazyPagingFooterItem(pagingValue.state, onLoadMore)
        }
    }
}

/**
 * Composable that renders the dynamic loading indicator and an error state with retry option.
 *
 * [state] comes from the current [PagingValue.state] to be rendered to the screen.
 *
 * [onLoadMore] is called when the loading should be performed.
 * Like [pagedItems] the item will call into it on first composition. In addition, it is used as the click action of the retry button.
 */
@Composable
fun LazyPagingFooterItem(
    state: PagingValue.State,
    onLoadMore: () -> Unit
) {
    // load some data on item composable first composition
    LaunchedEffect(Unit) {
        // LaunchedEffect keyed on Unit runs once while the footer stays in composition, and it
        // reads the state from that first composition. If a load is already running then, nothing
        // is requested here later. A new request comes only when the footer leaves composition and
        // is composed again, or through the retry button.
        if (!state.isLoading) {
            onLoadMore()
        }
    }

    // On tablets the indicator and the error sit side by side, so the error expands and shrinks
    // horizontally. On phones they are stacked, so it animates vertically.
    if (isTablet()) {
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The indicator stays visible on failure and switches its animation instead of
            // disappearing.
            LazyPagingIndicator(state.isFailure)

            Spacer(Modifier.width(Dimens.padding_16))

            LazyPagingError(
                isFailure = state.isFailure,
                transition = fadeIn().plus(expandHorizontally()),
                exitTransition = fadeOut().plus(shrinkHorizontally()),
                onLoadMore = onLoadMore,
            )
        }
    } else {
        Column(
            Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(Dimens.padding_8),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            LazyPagingIndicator(state.isFailure)

            Box(Modifier, contentAlignment = Alignment.TopStart) {
                LazyPagingError(
                    isFailure = state.isFailure,
                    transition = fadeIn().plus(expandVertically()),
                    exitTransition = fadeOut().plus(shrinkVertically()),
                    onLoadMore = onLoadMore,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
    }
}

@Composable
private fun LazyPagingIndicator(isFailure: Boolean) {
    // The Triple gives the state machine name, the input name and its value, so the "isError"
    // input follows isFailure.
    CkRiveAnimationView(
        resId = de.zendenia.R.raw.paging,
        modifier = Modifier.height(Dimens.size_140),
        stateProvider = { Triple("LoadingState", "isError", isFailure) },
    )
}

@Composable
private fun LazyPagingError(
    isFailure: Boolean,
    transition: EnterTransition,
    exitTransition: ExitTransition,
    onLoadMore: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The error block is only shown while the state is a failure, with the enter and exit
    // animations chosen by the caller.
    AnimatedVisibility(
        visible = isFailure,
        enter = transition,
        exit = exitTransition,
    ) {
        Column(
            modifier,
            verticalArrangement = Arrangement.spacedBy(Dimens.padding_8),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(id = de.zendenia.R.string.paging_error),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body1,
            )

            Text(
                text = stringResource(id = de.zendenia.R.string.paging_error_caption),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.caption,
            )

            // Retry calls onLoadMore directly, without the isLoading check done on first
            // composition.
            CkPrimaryButton(
                text = stringResource(id = de.zendenia.R.string.paging_retry),
                onClick = onLoadMore,
            )
        }
    }
}
