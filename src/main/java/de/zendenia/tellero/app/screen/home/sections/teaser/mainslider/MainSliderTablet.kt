/*
 * Shows a tablet teaser slider with a horizontal pager and a row of page indicators below it. Each
 * page places a 16:9 teaser image beside a text column. MainSliderTablet keeps one remembered
 * height that starts at 0.dp. While it is zero, the pages subcompose every slide through
 * CkMeasuredSubComposables and store the height that is reported back, so all text columns share
 * one fixed height afterwards. The pager's current page scrolls the indicator row through a
 * LaunchedEffect. MainSliderTabletLoading draws the skeleton for the loading and failure states,
 * and adLabelHeight keeps the images at the same vertical position on every page.
 */
package de.zendenia.tellero.app.screen.home.sections.teaser.mainslider

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.SubcomposeAsyncImage
import de.tellero.foundation.dsy.element.grid.getMainSliderImageWidth
import de.tellero.foundation.dsy.element.lists.CkMeasuredSubComposables
import de.tellero.foundation.dsy.image.getCkRecipeImageRequest
import de.tellero.foundation.dsy.modifier.click.noRippleClickable
import de.tellero.foundation.dsy.res.Dimens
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
 * Reads teaserList[page] for each pager page, so the page count of pagerState must not exceed the
 * list size. The modifier parameter goes to the pager, not to the outer column.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun MainSliderTablet(
    teaserList: ImmutableList<Teaser>,
    pagerState: PagerState,
    horizontalScreenPadding: Dp,
    onTeaserClick: (Teaser, Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The image column and the indicator row both use this width, so the indicators line up under
    // the image.
    val imageWidth = getMainSliderImageWidth(horizontalScreenPadding)
    // 0.dp means the slides have not been measured yet. Until the callback writes a value, the
    // visible slide is laid out with requiredHeight(0.dp).
    var measuredMaxHeight: Dp by remember { mutableStateOf(0.dp) }
    Column(modifier = Modifier.fillMaxWidth()) {
        HorizontalPager(
            modifier = modifier,
            state = pagerState
        ) { page ->
            val teaser = teaserList[page]
            Row(
                modifier = Modifier
                    .padding(horizontal = horizontalScreenPadding),
                verticalAlignment = Alignment.Top
            ) {
                Column(modifier = Modifier.width(imageWidth), horizontalAlignment = Alignment.Start) {
                    // The promo tag and the spacer have the same height, so the image starts at
                    // the same y on pages with and without an ad.
                    if (teaser.isAd) {
                        Text(
                            text = stringResource(R.string.promo_tag),
                            modifier = Modifier
                                .align(Alignment.End)
                                .height(adLabelHeight),
                            style = MaterialTheme.typography.caption,
                        )
                    } else {
                        Spacer(modifier = Modifier.height(adLabelHeight))
                    }
                    Box(
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // Clicking the image reports the teaser together with its pager page
                        // index, the same pair the slide's link text reports.
                        SubcomposeAsyncImage(
                            model = getCkRecipeImageRequest(teaser
                                .processedImage()),
                            contentDescription = null,
                            modifier = Modifier
                                .fillMaxWidth()
                                .aspectRatio(16f / 9f)
                                .clip(ckRoundedCornerWithEdgeShape(EdgeSize.LARGE, EdgeOffset.TOP_END))
                                .noRippleClickable { onTeaserClick(teaser, page) },
                            loading = {
                                CkLoadingItem()
                            },
                            contentScale = ContentScale.Crop,
                        )
                    }
                }
                // weight(1f) gives this column the row width left over after the fixed-width
                // image. Its top padding of adLabelHeight lines its text up with the top of the
                // image.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = Dimens.padding_16, top = adLabelHeight, end = Dimens.padding_16),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Measure all teasers once so every slide gets the height of the tallest one
                    if (measuredMaxHeight == 0.dp) {
                        // The measuring copies get a no-op click lambda, so they can never fire
                        // onTeaserClick, and each copy is passed the current page as its position.
                        // The callback's index argument is ignored and only the height is kept.
                        // Each page composed before the first callback can start its own
                        // measurement. If the reported height is 0.dp, this branch runs again on
                        // every recomposition.
                        CkMeasuredSubComposables(
                            subComposables = teaserList.mapIndexed { _, measuredTeaser ->
                                @Composable { MainSliderTabletSlide(measuredTeaser, page, { _, _ -> }) }
                            },
                        ) { _, height ->
                            measuredMaxHeight = height
                        }
                    }
                    // requiredHeight forces exactly the measured height, whatever constraints the
                    // parent gives. Pages with short text therefore keep the same height as the
                    // tallest page.
                    MainSliderTabletSlide(
                        teaser = teaserList[page],
                        position = page,
                        onTeaserClick = onTeaserClick,
                        modifier = Modifier.requiredHeight(measuredMaxHeight)
                    )
                }
            }
        }
        val coroutineScope = rememberCoroutineScope()
        val indicatorListState = rememberLazyListState()
        // This effect is keyed on currentPage, so every page change cancels the previous effect
        // and jumps the indicator list without animation. The selected item becomes the first
        // visible item.
        LaunchedEffect(pagerState.currentPage) {
            indicatorListState.scrollToItem(pagerState.currentPage)
        }
        // The fade runs from transparent to the background color, so content near the right edge
        // fades into the screen background.
        val endFadeColors = listOf(
            Color.Transparent, MaterialTheme.colors.background
        )
        val startFadeColors = listOf(
            MaterialTheme.colors.background, Color.Transparent
        )
        LazyRow(
            modifier = Modifier
                .width(imageWidth)
                .padding(horizontal = horizontalScreenPadding)
                .drawWithContent {
                    drawContent()
                    // The offset is the pixel scroll of the first visible indicator item. The end
                    // fade covers the last 20% of the width: at a width of 400 px it runs from x =
                    // 320 to 400. At offsets from 1 to 6, this fade and the start fade are both
                    // drawn.
                    if (indicatorListState.firstVisibleItemScrollOffset < 7) {
                        drawRect(
                            brush = Brush.horizontalGradient(
                                colors = endFadeColors,
                                startX = size.width * 0.8f
                            ),
                            blendMode = BlendMode.SrcOver
                        )
                    }
                    // Once the first visible item is scrolled at all, the left 20% fades from the
                    // background to transparent. At a width of 400 px, that is x = 0 to 80.
                    if (indicatorListState.firstVisibleItemScrollOffset > 0) {
                        drawRect(
                            brush = Brush.horizontalGradient(
                                colors = startFadeColors,
                                endX = size.width * 0.2f
                            )
                        )
                    }
                },
            state = indicatorListState,
            contentPadding = PaddingValues(Dimens.padding_8),
            horizontalArrangement = Arrangement.spacedBy(Dimens.padding_16)
        ) {
            // Each indicator item is built by TeaserItemContent, which receives the full list, the
            // pager state and this composition's coroutine scope, and is then invoked with the
            // item index.
            itemsIndexed(
                teaserList
            ) { index, _ ->
                with(TeaserItemContent(teaserList, pagerState, coroutineScope)) { invoke(index) }
            }
        }
    }
}

/**
 * Lays out the title, the body and the link text in a vertical chain inside a ConstraintLayout. It
 * is used both for the measuring copies and for the visible slide, so any change here changes the
 * measured height too. Only the link text is clickable.
 */
@Composable
internal fun MainSliderTabletSlide(
    teaser: Teaser,
    position: Int,
    onTeaserClick: (Teaser, Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    ConstraintLayout(
        modifier = modifier
    ) {
        // The title has an empty constraint block, so it sits at the layout's top start. The body
        // and the link text are each linked below the element before them.
        val (tTitle, tBody, tLinkText) = createRefs()
        Text(
            modifier = Modifier
                .padding(bottom = Dimens.padding_16)
                .constrainAs(tTitle) { },
            text = teaser.title,
            style = MaterialTheme.typography.h2
        )
        Text(
            modifier = Modifier
                .constrainAs(tBody) { top.linkTo(tTitle.bottom) },
            text = teaser.text,
            style = MaterialTheme.typography.body1,
            overflow = TextOverflow.Ellipsis,
        )
        Text(
            modifier = Modifier
                .padding(top = Dimens.padding_16)
                .noRippleClickable {
                    onTeaserClick(teaser, position)
                }
                .constrainAs(tLinkText) { top.linkTo(tBody.bottom) },
            text = teaser.linkText,
            color = MaterialTheme.colors.primary
        )
    }
}

/**
 * Mirrors the loaded layout with an image-sized 16:9 block, then a header line and two sub-header
 * lines separated by 12dp. Both flags are passed unchanged to every CkLoadingItem.
 */
@Composable
fun MainSliderTabletLoading(isFailure: Boolean, enableSpecialEffects: Boolean, horizontalScreenPadding: Dp) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = Dimens.padding_24)
            .padding(horizontal = horizontalScreenPadding),
        verticalAlignment = Alignment.Top
    ) {
        CkLoadingItem(
            modifier = Modifier
                .width(getMainSliderImageWidth(horizontalScreenPadding))
                .aspectRatio(16f / 9f),
            enableSpecialEffects = enableSpecialEffects,
            isFailure = isFailure
        )
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = Dimens.padding_16, end = Dimens.padding_16),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            CkLoadingItem(
                modifier = Modifier.ckLoadingItemHeader(),
                enableSpecialEffects = enableSpecialEffects,
                isFailure = isFailure
            )
            Spacer(
                modifier = Modifier.height(Dimens.padding_12)
            )
            CkLoadingItem(
                modifier = Modifier.ckLoadingItemSubHeader(),
                enableSpecialEffects = enableSpecialEffects,
                isFailure = isFailure
            )
            Spacer(
                modifier = Modifier.height(Dimens.padding_12)
            )
            CkLoadingItem(
                modifier = Modifier.ckLoadingItemSubHeader(),
                enableSpecialEffects = enableSpecialEffects,
                isFailure = isFailure
            )
        }
    }
}

/**
 * Converts the caption's numeric font size to dp at four thirds of its value: a 12 caption gives
 * 16.dp. The getter is composable because it reads MaterialTheme.
 */
private val adLabelHeight
    @Composable get() = (MaterialTheme.typography.caption.fontSize.value * 4 / 3).dp
