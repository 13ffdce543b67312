/*
 * Builds lazy vertical lists with advertising banners woven between the rows. CKAdLazyColumn adds
 * an optional top banner, then the caller's rows, then an optional bottom banner, all into one
 * LazyColumn in that order. Callers that want banners between rows use itemsWithAdsIndexed. It
 * adapts a list to index lambdas and hands them to itemsWithAdsImpl, whose loop places midAdBanner
 * items at fixed row intervals. A null CkAdLazyColumnBannerConfig turns every banner off. A
 * non-null one needs a positive rowsBetweenAds, because zero makes the modulo checks throw.
 */
package de.zendenia.tellero.app.screen.compose.composables.ads

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import de.tellero.foundation.dsy.res.Dimens
import de.zendenia.tellero.app.ad.banner.CkAdBannerConfigs

import kotlinx.collections.immutable.ImmutableList

/**
 * listSize should be the number of data rows the caller adds; it is used only to decide whether
 * the bottom banner appears.
 */
@Composable
fun CKAdLazyColumn(
    listSize: Int,
    config: CkAdLazyColumnBannerConfig?,
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    reverseLayout: Boolean = false,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    verticalArrangement: Arrangement.Vertical = if (!reverseLayout) Arrangement.Top else Arrangement.Bottom,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: LazyListScope.() -> Unit,
) {

    LazyColumn(
        modifier = modifier,
        state = state,
        contentPadding = contentPadding,
        reverseLayout = reverseLayout,
        verticalArrangement = verticalArrangement,
        horizontalAlignment = horizontalAlignment,
        content = {

            topAdBanner(config)

            content()

            bottomAdBanner(listSize, config)
        }
    )

}

/**
 * Returns null and adds nothing when config is null. The fixed key allows only one top banner per
 * list, since LazyColumn keys must be unique.
 */
fun LazyListScope.topAdBanner(config: CkAdLazyColumnBannerConfig?): Unit? = config?.let {
        item(key = "top-ad-banner", contentType = "ads") {
            CkAdBanner(
                adBannerConfig = CkAdBannerConfigs.GenericList.top(
                    showPhoneAd = showPhoneAds(),
                    adUnit = config.adUnit,
                    screenContext = config.screenContext,
                    plusDiscountPercent = config.plusDiscountPercentage,
                    skeletonMargin = config.skeletonMargin
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = Dimens.defaultPadding)
            )
        }
}

fun LazyListScope.midAdBanner(
    index: Int,
    config: CkAdLazyColumnBannerConfig?
): Unit? = config?.let {
        // The key includes the row index, so several mid banners can share one list without key
        // clashes.
        item(key = "mid-ad-banner-$index", contentType = "ads") {
            // Alternates between the two mid banner variants every rowsBetweenAds rows
            val mod = index.mod(config.rowsBetweenAds * 2)

            CkAdBanner(
                adBannerConfig = when {
                    // With rowsBetweenAds = 5, indices 5, 10, 15 and 20 give mod 5, 0, 5 and 0, so
                    // they get mid1, mid2, mid1 and mid2; only mid2 receives showPhoneAd.
                    mod == config.rowsBetweenAds -> CkAdBannerConfigs.GenericList.mid1(
                        adUnit = config.adUnit,
                        screenContext = config.screenContext,
                        plusDiscountPercent = config.plusDiscountPercentage,
                        position = index,
                        skeletonMargin = config.skeletonMargin
                    )

                    else -> CkAdBannerConfigs.GenericList.mid2(
                        showPhoneAd = showPhoneAds(),
                        adUnit = config.adUnit,
                        screenContext = config.screenContext,
                        plusDiscountPercent = config.plusDiscountPercentage,
                        position = index,
                        skeletonMargin = config.skeletonMargin
                    )
                },

                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Dimens.defaultPadding)
            )
        }
}

fun LazyListScope.bottomAdBanner(listSize: Int, config: CkAdLazyColumnBannerConfig?): Unit? = config?.let {
        // A list shorter than one ad interval gets no bottom banner; with rowsBetweenAds = 5, a
        // four-row list shows only the top banner.
        if (listSize >= config.rowsBetweenAds) {
            item(key = "bottom-ad-banner", contentType = "ads") {
                CkAdBanner(
                    adBannerConfig = CkAdBannerConfigs.GenericList.bottom(
                        showPhoneAd = showPhoneAds(),
                        adUnit = config.adUnit,
                        screenContext = config.screenContext,
                        plusDiscountPercent = config.plusDiscountPercentage,
                        skeletonMargin = config.skeletonMargin
                    ),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = Dimens.defaultPadding)
                )
            }
        }
}

/**
 * Wraps each lambda so it looks up the item by index, letting itemsWithAdsImpl work only with
 * counts. A null key keeps Compose's default position-based keys.
 */
fun <T> LazyListScope.itemsWithAdsIndexed(
    items: ImmutableList<T>,
    bannerConfig: CkAdLazyColumnBannerConfig? = null,
    key: ((index: Int, item: T) -> Any)? = null,
    contentType: (index: Int, item: T) -> Any? = { _, _ -> null },
    itemContent: @Composable LazyItemScope.(index: Int, item: T) -> Unit
) = itemsWithAdsImpl(
    count = items.size,
    bannerConfig = bannerConfig,
    key = if (key != null) { index: Int -> key(index, items[index]) } else null,
    contentType = { index: Int -> contentType(index, items[index]) },
    itemContent = { index: Int -> itemContent(index, items[index]) }
)

fun LazyListScope.itemsWithAdsImpl(
    count: Int,
    bannerConfig: CkAdLazyColumnBannerConfig?,
    key: ((index: Int) -> Any)?,
    contentType: (index: Int) -> Any?,
    itemContent: @Composable LazyItemScope.(index: Int) -> Unit
) {

    if (bannerConfig != null) {
        for (i in 0 until count) {
            // The i > 0 test skips row 0, where the top banner already sits. The last test keeps
            // mid banners out of the final interval. With rowsBetweenAds = 5 and count = 17,
            // banners go before rows 5 and 10 but not before row 15, because 20 is not below 17.
            if (i > 0 && i % bannerConfig.rowsBetweenAds == 0 && (i + bannerConfig.rowsBetweenAds) < count) {
                midAdBanner(i, bannerConfig)
            }

            // Each row becomes its own item so that banners can be placed between rows;
            // itemContent still receives the data index, not the list position.
            item(
                key = key?.invoke(i),
                contentType = contentType(i),
                content = { itemContent(i) }
            )
        }
    } else {
        // Without banners, all rows are added in one batched items call.
        items(
            key = key,
            count = count,
            contentType = contentType,
            itemContent = itemContent
        )
    }
}
