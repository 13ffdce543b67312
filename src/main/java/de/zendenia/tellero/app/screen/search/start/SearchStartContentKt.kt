/*
 * Builds the search start screen as one vertically scrolling column from a receiver of screen
 * information and a set of callbacks. SearchStartContent chooses which sections appear from the
 * receiver's state and the optional brivitro data, then hands each one to a private composable.
 * Each of these pairs a ContentHeader with a 10 dp spacer and a body. User actions leave only
 * through the passed lambdas, and the only state involved is the caller's ScrollState. The opt-in
 * applies to every declaration in the file.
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
import de.tellero.component.ad.brivitro.ui.BrivitroSection
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.dsy.element.content.ContentHeader
import de.tellero.foundation.dsy.element.infobox.CkInfoBox
import de.tellero.foundation.dsy.element.infobox.InfoBoxDisplayModel
import de.tellero.foundation.dsy.element.tile.CkRecipeTile
import de.tellero.foundation.dsy.element.tile.RecipeTileDisplayModel
import de.tellero.foundation.dsy.res.AppTheme
import de.tellero.foundation.dsy.res.Dimens
import de.zendenia.R
import de.zendenia.tellero.app.model.search.PopularSearch
import de.zendenia.tellero.app.model.search.Shortcut
import de.zendenia.tellero.app.screen.compose.composables.chips.ChipStyle
import de.zendenia.tellero.app.screen.compose.composables.chips.CkChip
import de.zendenia.tellero.app.screen.compose.composables.chips.CkChipRow
import de.zendenia.tellero.app.screen.compose.composables.lists.HorizontalRecipeTileSlider
import de.zendenia.tellero.app.screen.compose.composables.shortcuts.CkShortcuts
import de.zendenia.tellero.app.screen.compose.resources.CkBackgroundPreviews
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Renders the search start sections in a fixed order: onboarding box, categories, brivitro,
 * popular searches, top recipes. It reads the shortcuts, popularRecipeSearches, popularRecipes and
 * showProIngredientsSearchOnboarding properties from the receiver.
 */
@Composable
fun RecipeSearchScreenInformation.SearchStartContent(
    horizontalPadding: Dp,
    scrollState: ScrollState,
    onOpenTopCategories: () -> Unit,
    onCategoryShortcutClicked: (Shortcut) -> Unit,
    onMorePopularSearches: () -> Unit,
    onPopularSearchClicked: (String) -> Unit,
    dispatchLocationUpdate: (BrivitroDispatchLocationUpdateUseCase.Input) -> Unit,
    brivitroInformation: BrivitroInformation?,
    trackRecipeTileClick: (RecipeTileDisplayModel) -> Unit,
    trackToggleQuickSave: (RecipeTileDisplayModel, Boolean, Int) -> Unit,
) {
    // Padding comes after verticalScroll in the chain, so the top and bottom padding sits inside
    // the scrolled content and moves with it rather than staying fixed at the viewport edges.
    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .verticalScroll(scrollState)
                .padding(top = Dimens.defaultPadding, bottom = Dimens.defaultPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // spacedBy puts space only between children that are actually emitted, so hiding a section
        // leaves no empty gap. For example, with no onboarding box and no brivitro data, the
        // categories section sits directly above the popular searches.
        Column(verticalArrangement = Arrangement.spacedBy(Dimens.screenSectionSpace)) {
            // The box always holds exactly one title and text pair built from string resources. It
            // gets the horizontal padding through its modifier.
            if (showProIngredientsSearchOnboarding) {
                CkInfoBox(
                    items =
                        persistentListOf(
                            InfoBoxDisplayModel(
                                stringResource(R.string.ingredients_search_pro_onboarding_title),
                                stringResource(R.string.ingredients_search_pro_onboarding_text),
                            ),
                        ),
                    modifier = Modifier.padding(horizontal = horizontalPadding),
                )
            }
            // The categories section has no condition, so it is drawn even when the shortcuts list
            // is empty. In that case only its header and spacer show.
            CategoriesSection(
                list = shortcuts,
                horizontalPadding = horizontalPadding,
                onOpenTopCategories = onOpenTopCategories,
                onCategoryShortcutClicked = onCategoryShortcutClicked,
            )

            // With no brivitro information the section is left out, and dispatchLocationUpdate is
            // never handed on.
            brivitroInformation?.let {
                // The brivitro section gets the same horizontal padding value as an argument, not
                // as a modifier.
                BrivitroSection(
                    brivitroInformation = it,
                    dispatchLocationUpdate = dispatchLocationUpdate,
                    horizontalPadding = horizontalPadding,
                )
            }

            // The section appears only when the result is non-null and has at least one entry. A
            // null result and an empty list both skip it through the safe-call chain.
            popularRecipeSearches.result
                ?.takeUnless { it.isEmpty() }
                ?.let {
                    // The arguments are positional, so their order must match
                    // PopularSearchSection's parameters: padding, then the per-keyword click, then
                    // the "more" link.
                    PopularSearchSection(it, horizontalPadding, onPopularSearchClicked, onMorePopularSearches)
                }

            // Only a Success result draws the slider, and any other AsyncResult leaves the section
            // out. The property is read a second time with an explicit cast to reach its result
            // list.
            if (popularRecipes is AsyncResult.Success<ImmutableList<RecipeTileDisplayModel>>) {
                CurrentTopRecipes(
                    title = stringResource(R.string.shortcut_search_current_best),
                    list = (popularRecipes as AsyncResult.Success<ImmutableList<RecipeTileDisplayModel>>).result,
                    horizontalPadding = horizontalPadding,
                    trackRecipeTileClick = trackRecipeTileClick,
                    trackToggleQuickSave = trackToggleQuickSave,
                )
            }
        }
    }
}

/**
 * The header is padded through its modifier. CkShortcuts gets the padding as an argument, and the
 * surrounding column is not padded.
 */
@Composable
private fun CategoriesSection(
    list: ImmutableList<Shortcut>,
    horizontalPadding: Dp,
    onOpenTopCategories: () -> Unit,
    onCategoryShortcutClicked: (Shortcut) -> Unit,
) {
    Column {
        val title = stringResource(R.string.top_categories)
        ContentHeader(
            title = title,
            Modifier.padding(horizontal = horizontalPadding),
            onLinkClicked = onOpenTopCategories,
        )
        Spacer(Modifier.height(10.dp))
        CkShortcuts(
            categories = list,
            callback = onCategoryShortcutClicked,
            horizontalPadding = horizontalPadding,
        )
    }
}

/**
 * The header here has no link callback. The slider supplies a modifier and an item for each tile,
 * and both tracking lambdas are passed unchanged to every tile.
 */
@Composable
private fun CurrentTopRecipes(
    title: String,
    list: ImmutableList<RecipeTileDisplayModel>,
    horizontalPadding: Dp,
    trackRecipeTileClick: (RecipeTileDisplayModel) -> Unit,
    trackToggleQuickSave: (RecipeTileDisplayModel, Boolean, Int) -> Unit,
) {
    Column {
        ContentHeader(title = title, Modifier.padding(horizontal = horizontalPadding))
        Spacer(Modifier.height(10.dp))
        HorizontalRecipeTileSlider(list, horizontalPadding) {
                // The slider's lambda receives the modifier before the item, but CkRecipeTile
                // takes the item first. The tile receives the slider-provided modifier, so the
                // slider controls each tile's layout.
                modifier,
                item,
            ->
            CkRecipeTile(
                item,
                modifier,
                true,
                trackClick = trackRecipeTileClick,
                trackQuickSave = trackToggleQuickSave,
            )
        }
    }
}

/**
 * Unlike the other sections, the whole column is padded here, so the header and the chip row share
 * the same inset.
 */
@Composable
private fun PopularSearchSection(
    popularSearches: ImmutableList<PopularSearch>,
    horizontalPadding: Dp,
    onOpenSearch: (String) -> Unit,
    onMoreSearches: () -> Unit,
) {
    val title = stringResource(R.string.popular_searches)
    Column(
        modifier = Modifier.padding(horizontal = horizontalPadding),
    ) {
        ContentHeader(title = title, onLinkClicked = onMoreSearches)
        Spacer(Modifier.height(10.dp))
        CkChipRow {
            // At most twelve chips are shown. With 20 popular searches, the first 12 in list order
            // appear and the rest are reachable only through the header link. Each chip passes its
            // own keyword to onOpenSearch.
            popularSearches.take(12).forEach { popularSearch ->
                CkChip(
                    text = popularSearch.keyword,
                    chipStyle = ChipStyle.CornerOutlined,
                    onClick = { onOpenSearch(popularSearch.keyword) },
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
