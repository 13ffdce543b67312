/*
 * Builds the Plus landing page: a scaffold whose top bar holds a shop call-to-action and whose
 * body is a lazy list of sections supplied by the view model's state. The view state decides
 * between a new toolbar, where the CTA is always present, and an old header, where the CTA slides
 * in only after the user scrolls past most of the first section. Both headers share one click
 * handler that records the tracking event and then opens the shop with the origin the view model
 * derives. Scroll state is hoisted here so the old header and the sections read the same list.
 */
package de.tellero.feature.shop.plus.landingpage

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import de.tellero.cts.generated.events.CtsPlusLandingpageTracking
import de.tellero.feature.shop.R
import de.tellero.feature.shop.model.ShopOrigin
import de.tellero.foundation.dsy.element.button.CkButtonDefaults
import de.tellero.foundation.dsy.element.button.CkPrimaryButton
import de.tellero.foundation.dsy.element.button.toolbar.CkBackButton
import de.tellero.foundation.dsy.element.toolbar.CkToolbar
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.isPhone
import de.tellero.foundation.dsy.res.isTablet
import de.tellero.foundation.util.lifecycle.CkOnResumeHandler

@Composable
fun PlusLandingPageScreen(
    viewModel: PlusLandingPageViewModel,
    onOpenShop: (ShopOrigin) -> Unit,
    onClose: () -> Unit,
) {
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    // trackPI is passed to CkOnResumeHandler rather than called directly during composition.
    CkOnResumeHandler(viewModel::trackPI)
    val listState = rememberLazyListState()
    // derivedStateOf notifies readers only when the list of visible indices changes, not on every
    // scroll pixel; the indices go to every section.
    val visibleItemIndices by remember { derivedStateOf { listState.layoutInfo.visibleItemsInfo.map { it.index } } }

    // Tracking runs before navigation, with position 0 and the sticky-header item name, and the
    // same item name selects the shop origin, so the event and the origin always refer to the same
    // CTA.
    val onStickyClick = {
        val itemName = CtsPlusLandingpageTracking.CallToActionPlusLandingpageItemName.StickyHeader
        viewModel.trackCtaClick(0, itemName)
        onOpenShop(viewModel.getOriginForShop(itemName))
    }

    // isNewLandingPage picks the header; the old header also receives listState because its CTA
    // visibility depends on scrolling.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            if (viewState.isNewLandingPage) {
                NewLandingPageToolbar(
                    hasPlusSubscription = viewState.hasPlusSubscription,
                    ctaLabel = viewState.ctaStickyLabel,
                    onClose = onClose,
                    onOpenShop = onStickyClick
                )
            } else {
                OldLandingPageHeader(
                    listState = listState,
                    hasPlusSubscription = viewState.hasPlusSubscription,
                    ctaLabel = viewState.ctaStickyLabel,
                    onClose = onClose,
                    onOpenShop = onStickyClick
                )
            }
        },
        content = { paddingValues ->
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues),
                state = listState,
                contentPadding = WindowInsets.navigationBars.asPaddingValues()
            ) {
                // Each section gets its list index and the visible indices together, so both
                // describe the same list that listState tracks.
                itemsIndexed(viewState.sectionDisplayModels) { index, sectionDisplayModel ->
                    LandingPageSection(
                        index = index,
                        sectionDisplayModel = sectionDisplayModel,
                        viewModel = viewModel,
                        onOpenShop = onOpenShop,
                        visibleItemIndices = visibleItemIndices,
                    )
                }
            }
        }
    )
}

/**
 * Toolbar with the Plus logo as title and a CTA button that is omitted entirely when the user
 * already has a Plus subscription, independent of scrolling.
 */
@Composable
private fun NewLandingPageToolbar(
    hasPlusSubscription: Boolean,
    ctaLabel: Int,
    onClose: () -> Unit,
    onOpenShop: () -> Unit,
) {
    CkToolbar(
        title = {
            Image(
                painter = painterResource(R.drawable.ic_plus_logo),
                contentDescription = null
            )
        },
        navigationIcon = {
            CkBackButton(onClick = onClose)
        },
        actions = {
            if (!hasPlusSubscription) {
                KeepFontSize {
                    CkPrimaryButton(
                        modifier = Modifier.padding(start = 12.dp, end = Dimens.padding_Grid),
                        text = stringResource(ctaLabel),
                        onClick = onOpenShop,
                        colors = CkButtonDefaults.shopColors()
                    )
                }
            }
        }
    )
}

/**
 * Header whose CTA row appears and disappears with scrolling; the surface elevation covers both
 * the toolbar and the CTA row.
 */
@Composable
private fun OldLandingPageHeader(
    listState: LazyListState,
    hasPlusSubscription: Boolean,
    ctaLabel: Int,
    onClose: () -> Unit,
    onOpenShop: () -> Unit,
) {
    Surface(elevation = Dimens.raisedElevation) {
        // 82dp converted to pixels for the current screen; at a density of 2.0 this is 164px.
        val cta82Dp = LocalDensity.current.run {
            82.dp.toPx()
        }
        // Null when no list item is laid out, which makes showCta false.
        val firstItemSize by remember {
            derivedStateOf {
                listState.layoutInfo.visibleItemsInfo.firstOrNull()?.size?.toFloat()
            }
        }
        val firstVisibleItemIndex by remember {
            derivedStateOf {
                listState.firstVisibleItemIndex
            }
        }
        val firstVisibleItemScrollOffset by remember {
            derivedStateOf {
                listState.firstVisibleItemScrollOffset
            }
        }
        // Show the CTA section once less than 82dp of the first item is still visible
        val showCta by remember(hasPlusSubscription) {
            derivedStateOf {
                firstItemSize?.let {
                    // Example: first item 600px tall and cta82Dp 164px gives a threshold of 436px;
                    // an offset of 437px yields 1 > 0, so the CTA shows, while any first visible
                    // index other than 0 shows it regardless of the offset.
                    !hasPlusSubscription && (firstVisibleItemIndex != 0 || firstVisibleItemScrollOffset - (it - cta82Dp) > 0)
                } ?: false
            }
        }
        // Column stacks the CTA row directly beneath the toolbar, inside the same elevated
        // surface.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Elevation is removed here because the surrounding Surface already provides it, so
            // there is no shadow between toolbar and CTA.
            CkToolbar(
                title = stringResource(id = R.string.landing_page_plus_title),
                navigationIcon = {
                    CkBackButton(onClick = onClose)
                },
                elevation = Dimens.noElevation,
            )
            CtaSection(
                shopButtonText = stringResource(ctaLabel),
                onOpenShop = onOpenShop,
                visible = showCta,
            )
        }
    }
}

@Composable
private fun CtaSection(
    shopButtonText: String,
    onOpenShop: () -> Unit,
    visible: Boolean,
) {
    // Visibility changes run for 400 ms, expanding with a fade in and shrinking with a fade out.
    AnimatedVisibility(
        visible = visible,
        enter = expandVertically(tween(400)) + fadeIn(tween(400)),
        exit = shrinkVertically(tween(400)) + fadeOut(tween(400)),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimens.padding_Grid, vertical = 12.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = if (isPhone()) Arrangement.Center else Arrangement.SpaceBetween,
        ) {
            if (isTablet()) {
                Image(
                    painter = painterResource(R.drawable.ic_plus_logo),
                    contentDescription = null
                )
            }
            CkPrimaryButton(
                text = shopButtonText,
                onClick = onOpenShop,
                colors = CkButtonDefaults.shopColors(),
            )
        }
    }
}
