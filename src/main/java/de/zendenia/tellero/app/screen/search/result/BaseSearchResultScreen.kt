/*
 * Renders a search results screen: a search header with suggestions and filter state, above a
 * content area. That content area switches between a loading spinner, empty states, an error state
 * and a paged recipe grid with ads. BaseSearchResultScreen links the header to the grid by
 * deriving the header elevation from the shared LazyGridState, and passes the scaffold padding and
 * the view state down to SearchResultContent. SearchResultContent reads the paged result list once
 * per composition and picks what to show from its emptiness, its load status and the active filter
 * count. Callers can add items at the top of the grid through topOfListContent, for example the
 * count row built by searchResultRecipeCount.
 */
package de.zendenia.tellero.app.screen.search.result

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.outlined.RemoveShoppingCart
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import de.tellero.component.ad.ada.ui.lazy.grid.CKAdLazyVerticalGrid
import de.tellero.component.ad.ada.ui.plus.PlusAdTile
import de.tellero.component.ad.ada.ui.plus.PlusAdTileDisplayModel
import de.tellero.foundation.dsy.animation.CkAnimatedVisibility
import de.tellero.foundation.dsy.element.composables.PreparationTimeAndDifficulty
import de.tellero.foundation.dsy.element.composables.PreparationTimeAndIngredients
import de.tellero.foundation.dsy.element.grid.getDefaultRecipesGridColumnCount
import de.tellero.foundation.dsy.element.tile.CkRecipeTile
import de.tellero.foundation.dsy.element.tile.RecipeTileDisplayModel
import de.tellero.foundation.dsy.modifier.click.noRippleClickable
import de.tellero.foundation.dsy.placeholder.CkEmptyState
import de.tellero.foundation.dsy.placeholder.CkErrorState
import de.tellero.foundation.dsy.res.CkTextStyle
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.interactionMonochrome
import de.tellero.foundation.dsy.res.secondaryText
import de.zendenia.R
import de.zendenia.tellero.app.screen.compose.composables.extensions.isScrolledToTop
import de.zendenia.tellero.app.screen.compose.composables.lists.pagedItemsWithAds
import de.zendenia.tellero.app.screen.search.components.CkSearchView
import de.zendenia.tellero.app.screen.search.models.CkSearchViewCallbacks
import de.zendenia.tellero.app.screen.search.models.ISearchSuggestion

import java.text.NumberFormat

import kotlinx.collections.immutable.PersistentSet
import kotlinx.collections.immutable.persistentSetOf

/**
 * This composable holds no state of its own: data comes in through viewState and user actions go
 * out through the callbacks. The caller therefore owns the query, focus and scroll state passed in
 * here.
 */
@Composable
fun BaseSearchResultScreen(
    viewState: AbstractSearchResultViewModel.BaseViewState,
    isIngredientSearch: Boolean,
    searchQuery: String,
    searchViewCallbacks: CkSearchViewCallbacks,
    focusRequester: FocusRequester,
    @StringRes emptySuggestionLabel: Int?,
    onLoadMore: () -> Unit,
    onClearFilter: () -> Unit,
    leadingSearchViewIcon: @Composable (Boolean) -> Unit,
    onPlusAdTileClick: (String) -> Unit,
    onTrackRecipeTileClick: (RecipeTileDisplayModel) -> Unit,
    onTrackToggleQuickSave: (String, Boolean, Boolean) -> Unit,
    lazyGridState: LazyGridState,
    @StringRes suggestionsLabel: Int? = null,
    selectedSuggestions: PersistentSet<ISearchSuggestion> = persistentSetOf(),
    topOfListContent: (LazyGridScope.() -> Unit)? = null,
) {
    // derivedStateOf makes readers recompose only when the scrolled-to-top result flips, not on
    // every change of the grid's scroll offset.
    val isHeaderElevationVisible by remember {
        derivedStateOf {
            // Elevation is shown once the grid is no longer at its top, as judged by
            // isScrolledToTop.
            !lazyGridState.isScrolledToTop()
        }
    }

    // The scaffold's inner padding is applied to the results content below, not to the search
    // view, which pads for the status bar instead.
    Scaffold { paddingValues ->
        CkSearchView(
            query = searchQuery,
            suggestions = viewState.searchSuggestions,
            callbacks = searchViewCallbacks,
            isHeaderElevationVisible = isHeaderElevationVisible,
            modifier = Modifier.statusBarsPadding(),
            focusRequester = focusRequester,
            selectedSuggestions = selectedSuggestions,
            placeholder = {
                Text(
                    text = stringResource(viewState.searchViewPlaceholderId),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            },
            leadingIcon = leadingSearchViewIcon,
            suggestionsLabel = suggestionsLabel?.let { stringResource(it) },
            emptySuggestionsLabel = emptySuggestionLabel?.let { stringResource(it) },
            hasActiveFilters = viewState.searchInformation.search.filter.getFilterCount() > 0,
            showFilterTooltip = viewState.showFilterSearchTooltip,
        ) {
            // The results are passed as the search view's trailing content lambda, so the search
            // view decides where they sit relative to the header and the suggestions.
            SearchResultContent(
                viewState = viewState,
                onClearFilter = onClearFilter,
                onLoadMore = onLoadMore,
                onPlusAdTileClick = onPlusAdTileClick,
                isIngredientSearch = isIngredientSearch,
                onTrackRecipeTileClick = onTrackRecipeTileClick,
                onTrackToggleQuickSave = onTrackToggleQuickSave,
                lazyGridState = lazyGridState,
                modifier = Modifier.padding(paddingValues),
                topOfListContent = topOfListContent
            )
        }
    }
}

/**
 * Chooses among loading, empty, filtered-empty, error and grid views for the current result list.
 * Each view is wrapped in its own animated visibility, so changing state animates instead of
 * swapping abruptly.
 */
@Composable
fun SearchResultContent(
    viewState: AbstractSearchResultViewModel.BaseViewState,
    onClearFilter: () -> Unit,
    onLoadMore: () -> Unit,
    onPlusAdTileClick: (String) -> Unit,
    isIngredientSearch: Boolean,
    onTrackRecipeTileClick: (RecipeTileDisplayModel) -> Unit,
    onTrackToggleQuickSave: (String, Boolean, Boolean) -> Unit,
    lazyGridState: LazyGridState,
    modifier: Modifier = Modifier,
    topOfListContent: (LazyGridScope.() -> Unit)? = null
) {
    val resultList = viewState.resultListItemDisplayModels
    // These three flags apply only while the list has no items, and they differ only in the load
    // status that comes with the empty list. As a result, the spinner, empty states and error
    // appear only before the first item arrives.
    val loadingInitial = resultList.isEmpty && resultList.isLoading
    val failureInitial = resultList.isEmpty && resultList.isFailure
    val emptyNotInitial = resultList.isEmpty && resultList.isSuccess

    // Full-screen spinner for the first load; once any item exists, loading further pages no
    // longer shows it.
    CkAnimatedVisibility(visible = loadingInitial) {
        Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    }
    // Empty screen for search
    CkAnimatedVisibility(
        visible = emptyNotInitial && viewState.searchInformation.search.filter.getFilterCount() == 0
    ) {
        // Plain no-results state, used when the search succeeded with no results and no filter is
        // set. fillMaxHeight(0.75f) limits it to three quarters of the available height.
        CkEmptyState(
            resourceId = R.drawable.illu_empty_state_search,
            title = stringResource(viewState.emptySearchTitle),
            modifier = modifier
                .fillMaxHeight(0.75f)
                .fillMaxWidth(),
            caption = stringResource(id = viewState.emptySearchSubTitle),
        )
    }
    // Empty screen while filters are active
    CkAnimatedVisibility(
        visible = emptyNotInitial && viewState.searchInformation.search.filter.getFilterCount() > 0
    ) {
        // When filters are active, the empty result is attributed to them, so this variant offers
        // a button that calls onClearFilter. For example, a filter count of 2 with an empty
        // successful result shows this variant, while a count of 0 shows the one above.
        CkEmptyState(
            title = stringResource(id = R.string.ingredients_search_results_empty_state_title),
            modifier = modifier
                .fillMaxHeight(0.75f)
                .fillMaxWidth(),
            caption = stringResource(id = R.string.ingredients_search_results_empty_state_text),
            buttonText = stringResource(id = R.string.ingredients_search_results_empty_state_cta),
            onClick = onClearFilter,
            placeholderGraphic = {
                Icon(
                    imageVector = Icons.Outlined.RemoveShoppingCart,
                    contentDescription = null,
                    modifier = Modifier.size(90.dp)
                )
            },
        )
    }
    // The error shows only for a failure with nothing loaded yet; a failure after items exist
    // leaves the grid visible.
    CkAnimatedVisibility(visible = failureInitial) {
        CkErrorState(
            text = stringResource(id = R.string.error_general_toast),
            modifier = modifier.fillMaxSize()
        )
    }
    // The grid appears as soon as the list holds at least one item, whether or not more pages are
    // loading or have failed.
    CkAnimatedVisibility(visible = !resultList.isEmpty) {
        // The item count and banner config go to the ad grid. The column count it computes comes
        // back through the lambda parameter, so the paged items use the same count.
        CKAdLazyVerticalGrid(
            columns = getDefaultRecipesGridColumnCount(),
            itemCount = resultList.items.size,
            config = viewState.bannerConfig,
            modifier = modifier
                .fillMaxSize(),
            state = lazyGridState,
            contentPadding = PaddingValues(
                start = Dimens.padding_Grid,
                end = Dimens.padding_Grid,
                top = Dimens.defaultPadding,
                bottom = Dimens.defaultPaddingWithNavigationBar
            ),
            horizontalArrangement= Arrangement.spacedBy(Dimens.defaultPadding),
            verticalArrangement = Arrangement.spacedBy(Dimens.defaultPadding)
        ) { columnCount ->
            topOfListContent?.invoke(this)

            // topOfListContent runs just before this call, so its items come first in the grid.
            // The key puts the position in front of the id: id "r7" at index 3 gives "3-r7", so a
            // recipe that appears twice still gets two distinct keys, as lazy grids require.
            // onLoadMore is passed on for requesting the next page.
            pagedItemsWithAds(
                pagingValue = resultList,
                columns = columnCount,
                bannerConfig = viewState.bannerConfig,
                key = { i, item -> "$i-${item.id}" },
                onLoadMore = onLoadMore,
            ) { _, item ->
                when (item) {
                    is RecipeTileDisplayModel -> CkRecipeTile(
                        displayModel = item,
                        showQuickSave = true,
                        recipeInformationContent = {
                            when {
                                // Ingredient searches show the recipe's ingredient count, which is
                                // null when ingredientInfo is absent; other searches show the
                                // difficulty.
                                isIngredientSearch -> PreparationTimeAndIngredients(item.preparationTime, item.ingredientInfo?.ingredientCount)
                                else -> PreparationTimeAndDifficulty(item.preparationTime, item.difficulty)
                            }
                        },
                        onRecipeTileClicked = onTrackRecipeTileClick,
                        onQuickSaveToggled = onTrackToggleQuickSave
                    )
                    is PlusAdTileDisplayModel -> {
                        // The ad tile reports clicks through onPlusAdTileClick. Items of any other
                        // type fall through to the else branch and render nothing.
                        PlusAdTile(item, onPlusAdTileClick)
                    }

                    else -> Unit
                }
            }
        }
    }
}

/**
 * This displays the number of found recipes.
 */
fun LazyGridScope.searchResultRecipeCount(
    count: Int,
    isPersonalizesSearch: Boolean = false,
    infoIconClick: () -> Unit = {}
) {
    // A fixed key and contentType give the count row a stable identity across recompositions. The
    // maxLineSpan span stretches it across the full row, whatever column count the grid uses.
    item(
        key = "recipe-result-count",
        span = { GridItemSpan(maxLineSpan) },
        contentType = "recipe-result-count",
    ) {
        Row(
            modifier = Modifier.padding(bottom = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The plural form is chosen from the raw count, while the displayed number is
            // formatted for the default locale. For example, 1234 selects the "other" form and
            // prints as 1,234 in an English locale.
            Text(
                text = pluralStringResource(
                    R.plurals.search_result_count,
                    count,
                    NumberFormat.getInstance().format(count)
                ),
                color = MaterialTheme.colors.secondaryText,
                style = CkTextStyle.Category.style,
            )
            // The info icon appears only for personalized searches, with a 4 dp gap after the
            // count text.
            if (isPersonalizesSearch) {
                Spacer(Modifier.width(4.dp))
                Icon(
                    imageVector = Icons.Outlined.Info,
                    contentDescription = stringResource(id = R.string.content_description_icon_personalized_search),
                    modifier = Modifier
                        .size(18.dp)
                        .noRippleClickable {
                            // Tapping the icon calls infoIconClick, which does nothing by default.
                            infoIconClick()
                        },
                    tint = MaterialTheme.colors.interactionMonochrome
                )
            }
        }
    }
}
