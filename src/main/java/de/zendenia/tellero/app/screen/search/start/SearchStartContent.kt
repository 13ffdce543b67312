/*
 * Builds the start page of the recipe search in Jetpack Compose. One entry point, an extension on
 * RecipeSearchScreenInformation, lays out a scrolling stack of sections: an optional onboarding
 * info box, category shortcuts, an optional Brivitro section, popular-search chips and a slider of
 * top recipes. Each section is drawn by a private composable. A second entry point, on
 * AnimatedVisibilityScope, draws the tab row bound to a PagerState. Nothing here holds state: data
 * comes from receivers and parameters, and user actions leave through callbacks or the view model.
 */
@file:OptIn(ExperimentalLayoutApi::class)

package de.zendenia.tellero.app.screen.search.start

import androidx.compose.foundation.layout.ExperimentalLayoutApi

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import de.tellero.component.ad.brivitro.model.BrivitroInformation
import de.tellero.component.ad.brivitro.redux.BrivitroLocationUpdate
import de.tellero.component.ad.brivitro.ui.BrivitroSection
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.dsy.element.content.ContentHeader
import de.tellero.foundation.dsy.res.AppTheme
import de.tellero.foundation.dsy.res.Dimens
import de.zendenia.R
import de.tellero.foundation.dsy.element.tile.CkRecipeTile
import de.tellero.foundation.dsy.element.tile.RecipeTileDisplayModel
import de.zendenia.tellero.app.screen.search.models.DefaultSearchSuggestion
import de.zendenia.tellero.app.screen.compose.composables.chips.ChipStyle
import de.zendenia.tellero.app.screen.compose.composables.chips.CkChip
import de.zendenia.tellero.app.screen.compose.composables.chips.CkChipRow
import de.tellero.foundation.dsy.element.infobox.CkInfoBox
import de.tellero.foundation.dsy.element.infobox.InfoBoxDisplayModel
import de.zendenia.tellero.app.screen.compose.composables.lists.HorizontalRecipeTileSlider
import de.zendenia.tellero.app.screen.compose.composables.shortcuts.CkShortcuts
import de.zendenia.tellero.app.screen.compose.composables.shortcuts.ShortCutDisplayModel
import de.zendenia.tellero.app.screen.compose.resources.CkBackgroundPreviews
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Reads the onboarding flag, shortcuts, popular searches and popular recipes from the
 * RecipeSearchScreenInformation receiver. Only the callbacks and Brivitro data come in as
 * parameters.
 */
@Composable
fun RecipeSearchScreenInformation.SearchStartContent(
    horizontalPadding: Dp,
    scrollState: ScrollState,
    onOpenTopCategories: () -> Unit,
    onCategoryShortcutClicked: (ShortCutDisplayModel) -> Unit,
    onMorePopularSearches: () -> Unit,
    onPopularSearchClicked: (String) -> Unit,
    dispatchLocationUpdate: (BrivitroLocationUpdate) -> Unit,
    brivitroInformation: BrivitroInformation?,
    trackRecipeTileClick: (RecipeTileDisplayModel) -> Unit,
    trackToggleQuickSave: (String, Boolean, Boolean) -> Unit
) {
    // Scrolling uses the caller's scrollState, so the caller keeps and can observe the scroll
    // position. Only vertical padding is set here; each section applies horizontalPadding itself,
    // either as modifier padding or by passing it on to CkShortcuts and the slider.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
            .padding(
                top = Dimens.defaultPadding,
                bottom = Dimens.defaultPadding
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // spacedBy puts screenSectionSpace only between sections that are actually emitted, so a
        // hidden section leaves no extra gap.
        Column(verticalArrangement = Arrangement.spacedBy(Dimens.screenSectionSpace)) {
            // When the flag is true, the info box shows a single slide built from two string
            // resources; when it is false, nothing is emitted.
            if (showProIngredientsSearchOnboarding) {
                CkInfoBox(
                    infoBoxSlides = persistentListOf(
                        InfoBoxDisplayModel(
                            title = stringResource(R.string.ingredients_search_pro_onboarding_title),
                            text = stringResource(R.string.ingredients_search_pro_onboarding_text),
                        )
                    ),
                    modifier = Modifier.padding(horizontal = horizontalPadding)
                )
            }

            // The categories section has no condition and is drawn even when the shortcut list is
            // empty.
            CategoriesSection(
                shortCuts = shortcuts,
                horizontalPadding = horizontalPadding,
                onOpenTopCategories = onOpenTopCategories,
                onStartSearch = onCategoryShortcutClicked,
            )

            // A null brivitroInformation hides the Brivitro section entirely.
            brivitroInformation?.let {
                BrivitroSection(
                    brivitroInformation = brivitroInformation,
                    dispatchLocationUpdate = dispatchLocationUpdate,
                    horizontalPadding = horizontalPadding
                )
            }

            // A null result or an empty list skips the whole section, so a header never appears
            // without chips.
            popularRecipeSearches.result?.let { popularSearches ->
                if (popularSearches.isNotEmpty()) {
                    PopularSearchSection(
                        popularSearches = popularSearches,
                        horizontalPadding = horizontalPadding,
                        onOpenMore = onMorePopularSearches,
                        onOpenSearch = onPopularSearchClicked,
                    )
                }
            }

            // Only the Success state renders the slider, and the smart cast lets result be read
            // directly; any other AsyncResult state emits nothing.
            if (popularRecipes is AsyncResult.Success) {
                CurrentTopRecipes(
                    title = stringResource(R.string.shortcut_search_current_best),
                    recipes = popularRecipes.result,
                    horizontalPadding = horizontalPadding,
                    trackRecipeTileClick = trackRecipeTileClick,
                    trackToggleQuickSave = trackToggleQuickSave
                )
            }
        }
    }
}

/**
 * Draws a header whose button opens the top categories, a 10dp gap, then the shortcut row. The
 * header is padded with a modifier, while the shortcut row receives the padding as a parameter and
 * applies it itself.
 */
@Composable
private fun CategoriesSection(
    shortCuts: ImmutableList<ShortCutDisplayModel>,
    horizontalPadding: Dp,
    onOpenTopCategories: () -> Unit,
    onStartSearch: (ShortCutDisplayModel) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ContentHeader(
            title = stringResource(R.string.top_categories),
            modifier = Modifier.padding(horizontal = horizontalPadding),
            onButtonClick = onOpenTopCategories
        )

        Spacer(modifier = Modifier.height(10.dp))

        CkShortcuts(
            shortCuts = shortCuts,
            onClick = onStartSearch,
            padding = horizontalPadding,
        )
    }
}

/**
 * Draws a header without a button above a horizontal slider. The slider passes a modifier into the
 * tile lambda, and the lambda hands it to each CkRecipeTile, so the slider controls tile sizing.
 * Quick save is always shown, and both tracking callbacks go straight to the tile.
 */
@Composable
private fun CurrentTopRecipes(
    title: String,
    recipes: ImmutableList<RecipeTileDisplayModel>,
    horizontalPadding: Dp,
    trackRecipeTileClick: (RecipeTileDisplayModel) -> Unit,
    trackToggleQuickSave: (String, Boolean, Boolean) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ContentHeader(
            title = title,
            modifier = Modifier.padding(horizontal = horizontalPadding)
        )

        Spacer(modifier = Modifier.height(10.dp))

        HorizontalRecipeTileSlider(
            items = recipes,
            screenPadding = horizontalPadding,
            recipeTile = { modifier, displayModel ->
                CkRecipeTile(
                    modifier = modifier,
                    displayModel = displayModel,
                    showQuickSave = true,
                    onRecipeTileClicked = trackRecipeTileClick,
                    onQuickSaveToggled = trackToggleQuickSave
                )
            }
        )
    }
}

/**
 * Unlike the other sections, this one pads its whole column horizontally, so the header and the
 * chip row share the same inset.
 */
@Composable
private fun PopularSearchSection(
    popularSearches: ImmutableList<DefaultSearchSuggestion>,
    horizontalPadding: Dp,
    onOpenSearch: (String) -> Unit,
    onOpenMore: () -> Unit,
) {
    val text = stringResource(R.string.popular_searches)
    Column(
        modifier = Modifier.padding(horizontal = horizontalPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ContentHeader(
            title = text,
            onButtonClick = onOpenMore
        )

        Spacer(modifier = Modifier.height(10.dp))
        CkChipRow {
            // Shows at most 12 chips: with 20 suggestions only the first 12 appear, and with 5 all
            // 5 appear. A click sends the suggestion's displayName, not any other key, to
            // onOpenSearch.
            for ((index, search) in popularSearches.take(12).withIndex()) {
                CkChip(
                    label = search.displayName,
                    chipStyle = ChipStyle.CornerOutlined,
                    onClick = { onOpenSearch(search.displayName) }
                )
            }
        }
    }
}

@CkBackgroundPreviews
@Composable
private fun SearchStartContentPreview() {
    AppTheme {
    }
}

/**
 * The selected tab is read from pagerState.currentPage, so the highlight follows swipes on the
 * pager as well as taps on the tabs.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun AnimatedVisibilityScope.SearchStartContent(
    pagerState: PagerState,
    scope: CoroutineScope,
    viewModel: SearchStartViewModel,
    viewState: SearchStartViewState,
) {
    Column(
        modifier = Modifier,
    ) {
        // Adds a fixed padding_12 gap above the tab row.
        Spacer(modifier = Modifier.height(Dimens.padding_12))

        val selectedIndex = pagerState.currentPage
        val tabs = viewState.tabs

        // The remember keys are scope, pagerState and viewModel, so the same lambda instance is
        // kept across recompositions until one of them changes. A tap launches the animated page
        // scroll in a coroutine and records tracking at once, without waiting for the animation.
        // For example, tapping tab 2 while page 0 is showing starts a scroll to page 2 and tracks
        // index 2.
        val onTabChange: (Int) -> Unit = remember(scope, pagerState, viewModel) {
            { tabIndex ->
                scope.launch { pagerState.animateScrollToPage(tabIndex) }
                viewModel.trackTabSwitch(tabIndex)
                // Ending with Unit makes the lambda return Unit whatever trackTabSwitch returns,
                // which matches the declared (Int) -> Unit type.
                Unit
            }
        }
        // The method reference is passed on unchanged as onCloseTooltip, so closing the tooltip
        // calls tooltipHide on the view model.
        val onTooltipDismissed = viewModel::tooltipHide

        SearchStartTabs(
            selectedTabIndex = selectedIndex,
            tabs = tabs,
            onTabSelected = onTabChange,
            onCloseTooltip = onTooltipDismissed,
        )
    }
}
