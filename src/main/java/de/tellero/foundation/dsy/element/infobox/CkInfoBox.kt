/*
 * Renders a raised card holding one or more swipeable info slides, with an optional close button
 * and a page indicator. CkInfoBox owns the pager state and passes each InfoBoxDisplayModel to
 * InfoBoxSlide, which picks a stacked phone layout or a side-by-side tablet layout. Both layouts
 * share InfoBoxText and InfoBoxIcon and may add a call-to-action button. A LaunchedEffect watches
 * the pager and reports each new page and its direction to onSlideChanged, while onClose receives
 * the page on screen when the box is closed.
 */
package de.tellero.foundation.dsy.element.infobox

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign

import de.tellero.foundation.dsy.R
import de.tellero.foundation.dsy.element.button.CkCloseButton
import de.tellero.foundation.dsy.element.button.CkSecondaryButton
import de.tellero.foundation.dsy.element.button.CkTertiaryButton
import de.tellero.foundation.dsy.element.button.CkTertiaryButtonIconPosition
import de.tellero.foundation.dsy.element.button.CkTertiaryButtonOffset
import de.tellero.foundation.dsy.element.lists.CkMeasuredSubComposables
import de.tellero.foundation.dsy.pager.HorizontalPagerIndicator
import de.tellero.foundation.dsy.res.CkTextStyle
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.interactionInactive
import de.tellero.foundation.dsy.res.isPhone
import de.tellero.foundation.dsy.shape.EdgeOffset
import de.tellero.foundation.dsy.shape.EdgeSize
import de.tellero.foundation.dsy.shape.ckRoundedCornerWithEdgeShape

import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.takeWhile

/**
 * Passing onClose changes more than the button: it also moves the shape's edge to the top end and
 * enlarges the vertical padding. onSlideChanged receives the page index and how it relates to the
 * previously reported page.
 */
@Composable
fun CkInfoBox(
    infoBoxSlides: ImmutableList<InfoBoxDisplayModel>,
    modifier: Modifier = Modifier,
    onClose: ((Int) -> Unit)? = null,
    onSlideChanged: ((Int, CKInfoBoxSlideDirection) -> Unit)? = null,
) {
    // The page count is read through a lambda, so the pager follows the current size of
    // infoBoxSlides rather than the size at first composition.
    val pagerState = rememberPagerState(
        pageCount = { infoBoxSlides.size }
    )

    // Keyed only on pagerState, the effect is not restarted on recomposition, so it keeps the
    // onSlideChanged it captured when it started; if that was null, takeWhile ends the flow at the
    // first emission.
    LaunchedEffect(pagerState) {
        // Starts at 0 to match the pager's initial page, so the first emission (page 0) is
        // reported with direction None.
        var previousPage = 0
        // Page changes are only observed while a listener is set
        snapshotFlow { pagerState.currentPage }
            .takeWhile { onSlideChanged != null }
            .distinctUntilChanged()
            .collect {
                // Example: moving from page 2 to page 1 gives Backward; a jump from 0 to 3 gives
                // Forward with index 3.
                val direction = when {
                    it > previousPage -> CKInfoBoxSlideDirection.Forward
                    it < previousPage -> CKInfoBoxSlideDirection.Backward
                    else -> CKInfoBoxSlideDirection.None
                }
                onSlideChanged?.invoke(it, direction)
                // Updated only after the callback, so each call compares against the last reported
                // page.
                previousPage = it
            }
    }

    // The edge sits on the same corner as the close button when there is one, otherwise on the
    // top-start corner.
    val shape = ckRoundedCornerWithEdgeShape(
        edgeSize = EdgeSize.LARGE,
        edgeOffset = if (onClose != null) EdgeOffset.TOP_END else EdgeOffset.TOP_START
    )
    // The caller's modifier comes first, and the maximum width cap is applied on top of it.
    Surface(
        modifier = modifier.widthIn(max = Dimens.tabletInfoBoxWidth),
        shape = shape,
        elevation = Dimens.lifted
    ) {
        Box(
            contentAlignment = Alignment.TopStart
        ) {
            // With a close button, the top padding grows from padding_24 to padding_36 to leave
            // room for the overlaid button, and the bottom padding grows to padding_32.
            Column(
                modifier = Modifier.padding(
                    top = if (onClose != null) Dimens.padding_36 else Dimens.padding_24,
                    bottom = if (onClose != null) Dimens.padding_32 else Dimens.padding_24
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // All slides are measured so the pager can use the tallest height
                CkMeasuredSubComposables(
                    subComposables = infoBoxSlides.map { infoBoxSlideContent -> @Composable { InfoBoxSlide(infoBoxSlideContent) } },
                    content = { _, maxHeight ->
                        HorizontalPager(
                            state = pagerState
                        ) { page ->
                            Box(modifier = Modifier.height(maxHeight)) {
                                // Each page is boxed at the measured maximum height, so shorter
                                // slides take the same space and the card does not change size
                                // while swiping.
                                InfoBoxSlide(infoBoxSlides[page])
                            }
                        }
                    }
                )

                // With zero or one slide there is nothing to page through, so neither the spacer
                // nor the indicator is drawn.
                if (infoBoxSlides.size > 1) {
                    Spacer(Modifier.height(Dimens.padding_32))
                    HorizontalPagerIndicator(
                        pagerState = pagerState,
                        pageCount = infoBoxSlides.size,
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally),
                        activeColor = MaterialTheme.colors.primary,
                        inactiveColor = MaterialTheme.colors.interactionInactive,
                    )
                }
            }

            // Drawn after the Column inside the same Box, so the button lies over the top-end
            // corner of the content; it reads currentPage at click time.
            if (onClose != null) {
                CkCloseButton(
                    onClick = { onClose(pagerState.currentPage) },
                    modifier = Modifier.align(Alignment.TopEnd)
                )
            }
        }
    }
}

/**
 * Shows the title in the primary colour with the serif H3 style, then the body text, separated by
 * padding_8; both are start-aligned.
 */
@Composable
private fun InfoBoxText(
    title: String,
    text: String,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            color = MaterialTheme.colors.primary,
            textAlign = TextAlign.Start,
            style = CkTextStyle.H3.Serif.style
        )
        Spacer(Modifier.height(Dimens.padding_8))
        Text(
            text = text,
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.body1
        )
    }
}

/**
 * Tablet layout: the icon sits to the left of the text, centred vertically, and is followed by a
 * 24 spacer only when it exists.
 */
@Composable
private fun InfoBoxSlideTablet(model: InfoBoxDisplayModel) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Dimens.padding_24),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (model.icon != null) {
            InfoBoxIcon(model.icon)
            Spacer(Modifier.width(Dimens.padding_24))
        }
        // Children are aligned to the end, so a Button CTA ends up at the end; the TextLink CTA
        // overrides this with its own align(Start).
        Column(
            horizontalAlignment = Alignment.End,
            verticalArrangement = Arrangement.Top
        ) {
            InfoBoxText(model.title, model.text)
            // A CTA appears only when both its text and its action are set; ctaType then picks a
            // secondary button or a tertiary text link with a trailing arrow.
            if (model.ctaText != null && model.ctaAction != null) {
                Spacer(Modifier.height(Dimens.padding_16))
                when (model.ctaType) {
                    InfoBoxDisplayModel.CtaType.Button -> CkSecondaryButton(
                        text = model.ctaText,
                        onClick = model.ctaAction
                    )

                    InfoBoxDisplayModel.CtaType.TextLink -> CkTertiaryButton(
                        text = model.ctaText,
                        iconPosition = CkTertiaryButtonIconPosition.Trailing,
                        offset = CkTertiaryButtonOffset.Start,
                        imageVector = ImageVector.vectorResource(R.drawable.ic_arrow_right),
                        onClick = model.ctaAction,
                        modifier = Modifier.align(Alignment.Start)
                    )
                }
            }
        }
    }
}

@Composable
private fun InfoBoxSlidePhone(model: InfoBoxDisplayModel) {
    // Phone layout: the icon, text and CTA are stacked and centred horizontally.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Dimens.padding_24),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (model.icon != null) {
            InfoBoxIcon(model.icon)
            Spacer(Modifier.height(Dimens.padding_16))
        } else {
            // Without an icon, a small padding_4 spacer stands in for the icon and its padding_16
            // gap, keeping a little top space.
            Spacer(Modifier.height(Dimens.padding_4))
        }
        InfoBoxText(model.title, model.text)
        if (model.ctaText != null && model.ctaAction != null) {
            Spacer(Modifier.height(Dimens.padding_16))
            when (model.ctaType) {
                InfoBoxDisplayModel.CtaType.Button -> CkSecondaryButton(
                    text = model.ctaText,
                    onClick = model.ctaAction
                )

                // Unlike the rest of the centred column, the text link is pinned to the start
                // edge.
                InfoBoxDisplayModel.CtaType.TextLink -> CkTertiaryButton(
                    text = model.ctaText,
                    iconPosition = CkTertiaryButtonIconPosition.Trailing,
                    offset = CkTertiaryButtonOffset.Start,
                    imageVector = ImageVector.vectorResource(R.drawable.ic_arrow_right),
                    onClick = model.ctaAction,
                    modifier = Modifier.align(Alignment.Start)
                )
            }
        }
    }
}

@Composable
private fun InfoBoxSlide(model: InfoBoxDisplayModel) {
    // Each slide chooses its layout every time it composes, so slides that are only measured use
    // the same layout as the pager pages.
    if (isPhone()) {
        InfoBoxSlidePhone(model)
    } else {
        InfoBoxSlideTablet(model)
    }
}

@Composable
private fun InfoBoxIcon(
    @DrawableRes iconRes: Int
) {
    // Unspecified tint keeps the drawable's own colours; a null description leaves the icon out of
    // accessibility.
    Icon(
        painter = painterResource(id = iconRes),
        tint = Color.Unspecified,
        contentDescription = null
    )
}
