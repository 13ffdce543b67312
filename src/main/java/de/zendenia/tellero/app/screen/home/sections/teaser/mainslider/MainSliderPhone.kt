/*
 * Draws the phone layout of a teaser carousel: a horizontal pager of slides with a page indicator
 * below, plus a separate loading placeholder. Each slide is a header (short title, title, then a
 * promo tag or a gap), a clickable 16:9 image and a text line. MainSliderPhone first measures
 * every teaser's header and stores the reported height in the headerHeight state. Every slide then
 * uses that height for its header box. Next it measures the slides and composes the real
 * HorizontalPager from inside that measurement callback. The caller owns pagerState, which the
 * pager and the indicator both read.
 */
package de.zendenia.tellero.app.screen.home.sections.teaser.mainslider

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.toUpperCase
import androidx.compose.ui.unit.Dp

import coil.compose.SubcomposeAsyncImage

import de.tellero.foundation.dsy.element.lists.CkMeasuredSubComposables
import de.tellero.foundation.dsy.image.getCkRecipeImageRequest
import de.tellero.foundation.dsy.pager.HorizontalPagerIndicator
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.interactionInactive
import de.tellero.foundation.dsy.shape.EdgeOffset
import de.tellero.foundation.dsy.shape.EdgeSize
import de.tellero.foundation.dsy.shape.ckRoundedCornerWithEdgeShape
import de.zendenia.R
import de.zendenia.tellero.app.model.teaser.Teaser
import de.zendenia.tellero.app.screen.compose.composables.placeholder.CkLoadingItem
import de.zendenia.tellero.app.screen.compose.composables.placeholder.ckLoadingItemHeader
import de.zendenia.tellero.app.screen.compose.composables.placeholder.ckLoadingItemSubHeader
import de.zendenia.tellero.app.util.extensions.processedImage

import kotlinx.collections.immutable.ImmutableList

/**
 * pageContent indexes teaserList by page number, and the indicator takes its page count from
 * teaserList.size. So the page count of the caller's pagerState is expected to match the list
 * size.
 */
@Composable
fun MainSliderPhone(
    teaserList: ImmutableList<Teaser>,
    pagerState: PagerState,
    horizontalScreenPadding: Dp,
    onTeaserClick: (Teaser, Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    // region States
    var headerHeight by remember { mutableStateOf(Dimens.size_0) }
    // endregion
    // region View
    Box(contentAlignment = Alignment.TopStart) {
        // Measuring the maxHeight of the slide header so that all images of different lists of slides start at the same Y value
        Box(
            modifier = Modifier.padding(horizontal = horizontalScreenPadding),
            contentAlignment = Alignment.TopStart,
        ) {
            // headerHeight starts at Dimens.size_0 and is replaced by the height this callback
            // reports. Writing the state recomposes the slides with the new value. If the callback
            // reports 104dp, every slide gets a 104dp header box. An 80dp header then sits at the
            // box's bottom, and each image starts 104dp below the slide top on every page.
            CkMeasuredSubComposables(teaserList.map { teaser ->
                @Composable { MainSliderSlideHeader(teaser) }
            }) { _, height -> headerHeight = height }
        }
        // The measuring pass builds slides with an empty click lambda, because they are only
        // measured. Its callback ignores both arguments and just composes the pager. In the pager,
        // each page's onClick is remembered with the callback, the list and the page index as
        // keys, so it is rebuilt only when one of them changes. It hands the page index to
        // onTeaserClick along with the teaser.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // This is a hack to get the pager size: We need to know the height of the pager but the pager size unfortunately depends on its content size.
            // So we measure a subcomposable of the pager content once and then display the actual pager!
            CkMeasuredSubComposables(teaserList.map { teaser ->
                @Composable { MainSliderSlide(teaser, headerHeight, horizontalScreenPadding) { } }
            }) { _, _ ->
                    HorizontalPager(
                        state = pagerState,
                        modifier = modifier,
                        verticalAlignment = Alignment.Top,
                        pageContent = {
                            val teaser = teaserList[it]
                            val onClick = remember(onTeaserClick, teaserList, it) {
                                { onTeaserClick(teaserList[it], it) }
                            }
                            MainSliderSlide(teaser, headerHeight, horizontalScreenPadding, onClick)
                        },
                    )
                }
            // The indicator sits below the pager, centred with Dimens.padding_24 above it. It
            // follows pagerState for the active page, drawn in the theme's primary colour.
            HorizontalPagerIndicator(
                pagerState = pagerState,
                pageCount = teaserList.size,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = Dimens.padding_24),
                activeColor = MaterialTheme.colors.primary,
                inactiveColor = MaterialTheme.colors.interactionInactive,
            )
        }
    }
    // endregion
}

// region Composables
@Composable
private fun MainSliderSlide(
    teaser: Teaser,
    height: Dp,
    horizontalPadding: Dp,
    onClick: () -> Unit,
) {
    // Both the measuring pass and the pager use this slide, so its layout controls the pager's
    // measured size and what is shown.
    Column(
        modifier = Modifier.padding(horizontal = horizontalPadding),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        // Content header
        Box(modifier = Modifier.height(height), contentAlignment = Alignment.BottomStart) {
            // The header is placed at the bottom of a box whose height is fixed by the caller.
            // Headers shorter than the measured height gain space above them, not below, so titles
            // stay right over the image.
            MainSliderSlideHeader(teaser = teaser)
        }
        // Content image
        Box(contentAlignment = Alignment.TopStart) {
            // clip comes before clickable, so the click ripple stays inside the rounded shape.
            // Only the image reacts to taps. The 16:9 ratio gives, for example, 202.5dp of height
            // at 360dp width. The loading placeholder uses the same ratio, so the slide's height
            // does not change when the image arrives.
            SubcomposeAsyncImage(
                model = getCkRecipeImageRequest(teaser.processedImage()),
                contentDescription = null,
                modifier = Modifier
                    .clip(ckRoundedCornerWithEdgeShape(EdgeSize.REGULAR, EdgeOffset.BOTTOM_START))
                    .aspectRatio(16 / 9f)
                    .clickable(onClick = onClick),
                loading = {
                    CkLoadingItem(
                        modifier = Modifier
                            .fillMaxWidth()
                            .aspectRatio(16 / 9f),
                        enableSpecialEffects = true,
                    )
                },
                contentScale = ContentScale.FillWidth,
            )
        }
        Text(
            text = teaser.text,
            modifier = Modifier.padding(top = Dimens.padding_16),
            style = MaterialTheme.typography.body1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

/**
 * This header is composed both for measurement and inside each slide, so any change to it alters
 * the measured height and the shown header together.
 */
@Composable
private fun MainSliderSlideHeader(teaser: Teaser) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Box(contentAlignment = Alignment.BottomStart) {
            Column(
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.Start,
            ) {
                // The short title is upper-cased with the current locale, so case rules follow the
                // device language.
                Text(
                    text = teaser.shortTitle.toUpperCase(Locale.current),
                    style = MaterialTheme.typography.caption,
                )
                Text(
                    text = teaser.title,
                    style = MaterialTheme.typography.h2,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
        // Ad teasers get a right-aligned promo tag below the title. All other teasers get a
        // Dimens.padding_12 spacer in its place, so every header ends with some space under the
        // title.
        if (teaser.isAd) {
            Text(
                text = stringResource(id = R.string.promo_tag),
                modifier = Modifier.align(Alignment.End),
                style = MaterialTheme.typography.caption,
            )
        } else {
            Spacer(Modifier.height(Dimens.padding_12))
        }
    }
}
// endregion

@Composable
fun MainSliderPhoneLoading(isFailure: Boolean, enableSpecialEffects: Boolean, horizontalPadding: Dp) {
    // The placeholder follows the slide layout: header, a 16:9 image, then two text lines, with
    // spacing from Dimens. enableSpecialEffects and isFailure are passed unchanged to every placeholder item.
    Column(
        modifier = Modifier.padding(horizontal = horizontalPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The gap and the header placeholder take the place of the slide's header area above the
        // image.
        Spacer(Modifier.height(Dimens.padding_24))
        CkLoadingItem(
            modifier = Modifier.ckLoadingItemHeader(),
            enableSpecialEffects = enableSpecialEffects,
            isFailure = isFailure,
        )
        Spacer(Modifier.height(Dimens.padding_12))
        // The image placeholder uses the same full-width 16:9 ratio as the real slide image.
        CkLoadingItem(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(16 / 9f),
            enableSpecialEffects = enableSpecialEffects,
            isFailure = isFailure,
        )
        Spacer(Modifier.height(Dimens.padding_12))
        // The two sub-header placeholders below stand for the slide's text under the image.
        CkLoadingItem(
            modifier = Modifier.ckLoadingItemSubHeader(),
            enableSpecialEffects = enableSpecialEffects,
            isFailure = isFailure,
        )
        Spacer(Modifier.height(Dimens.padding_12))
        CkLoadingItem(
            modifier = Modifier.ckLoadingItemSubHeader(),
            enableSpecialEffects = enableSpecialEffects,
            isFailure = isFailure,
        )
    }
}
