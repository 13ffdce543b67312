/*
 * Shows recipe search results with a search field on top: the collected view state drives
 * BaseSearchResultScreen, and user actions go back to the view model along with tracking calls.
 * The text being typed is held locally in searchInputText, apart from viewState.searchQuery, which
 * is the query of the results on screen. Typing only reloads suggestions. Submitting, picking a
 * suggestion and clearing the filter pass the current searchKey and nutritionType to the view
 * model. After a submit or suggestion pick, focus is cleared and the grid scrolls back to its
 * first item.
 */
package de.zendenia.tellero.app.screen.search.result.recipes

import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import de.zendenia.tellero.app.tracking.applyScreenDataTracker
import de.tellero.foundation.dsy.element.button.CkButtonDefaults
import de.tellero.foundation.dsy.element.button.CkIconButton
import de.tellero.foundation.util.lifecycle.CkOnResumeHandler
import de.zendenia.R
import de.zendenia.tellero.app.redux.cookbook.applyQuickSaveStatusDelegate
import de.zendenia.tellero.app.screen.search.models.CkSearchViewCallbacks
import de.zendenia.tellero.app.screen.search.models.areDefaultSuggestions
import de.zendenia.tellero.app.screen.search.result.BaseSearchResultScreen
import de.zendenia.tellero.app.screen.search.result.searchResultRecipeCount
import kotlinx.coroutines.launch

@Composable
fun RecipeSearchResultScreen(
    viewModel: RecipeSearchResultViewModel,
    onBack: () -> Unit,
    onOpenFilter: (searchKey: String) -> Unit,
    onOpenPersonalizationInfoDialog: () -> Unit,
    onNavigateToPlusLanding: (String) -> Unit,
) {
    // Collected only while the lifecycle is at least STARTED. Every read of viewState goes through
    // the delegate, including reads inside the remembered callbacks, so each read returns the
    // latest value.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    // The trackers and the quick-save delegate each receive the viewState flow itself, not the
    // collected snapshot. These calls run again on every recomposition.
    viewModel.viewState.applyScreenDataTracker(viewModel.tracker)
    viewModel.viewState.applyScreenDataTracker(viewModel.recipeResultTracker)
    viewModel.viewState.applyScreenDataTracker(viewModel.plusAdTitleTracker)
    applyQuickSaveStatusDelegate(viewModel.viewState, viewModel)

    CkOnResumeHandler(viewModel::onScreenResume)

    val focusManager = LocalFocusManager.current
    // rememberSaveable keeps the typed text across configuration changes. viewState.searchQuery
    // only seeds it on first composition, so later query changes reach the field only through
    // explicit assignments such as the one in onBackPressed.
    var searchInputText by rememberSaveable { mutableStateOf(viewState.searchQuery) }
    var isSearchFocused by remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()

    val gridState = rememberLazyGridState()
    // Built once with no keys, so the same callbacks object is passed on every recomposition. The
    // lambdas still see the current viewState and searchInputText because they capture the
    // delegated locals rather than their values.
    val searchViewCallbacks =
        remember {
            CkSearchViewCallbacks(
                onSearch = { query ->
                    viewModel.startRecipeSearch(
                        searchQuery = query,
                        searchKey = viewModel.searchKey,
                        nutritionType = viewState.nutritionType,
                    )
                    focusManager.clearFocus()
                    coroutineScope.launch {
                        // scrollToItem is a suspend function, so it runs in the composition's
                        // coroutine scope. Index 0 shows the new results from the top instead of
                        // keeping the old scroll offset.
                        gridState.scrollToItem(index = 0)
                    }
                },
                onSuggestionClicked = { suggestion, suggestionIndex, searchQuery ->
                    viewModel.onSuggestionClicked(
                        searchSuggestion = suggestion,
                        searchKey = viewModel.searchKey,
                        nutritionType = viewState.nutritionType,
                    )
                    viewModel.trackSearchViewSubmitSuggestion(
                        searchKey = viewModel.searchKey,
                        index = suggestionIndex,
                        searchInput = searchQuery,
                        suggestion = suggestion.displayName,
                    )
                    focusManager.clearFocus()
                    coroutineScope.launch {
                        // Same reset as in onSearch: after a suggestion is picked, the grid is
                        // shown from its first item.
                        gridState.scrollToItem(index = 0)
                    }
                },
                onOpenFilter = {
                    onOpenFilter(viewModel.searchKey)
                    viewModel.closeFilterSearchTooltip()
                },
                onValueChange = { query ->
                    searchInputText = query
                    viewModel.loadSuggestions(query)
                },
                onFocusChanged = { isFocused, searchQuery ->
                    if (isFocused) {
                        // Tracking records the committed query from viewState. Suggestions are
                        // loaded for the query the callback passes in, which can differ from it
                        // after editing.
                        viewModel.trackSearchViewOpen(viewModel.searchKey, viewState.searchQuery)
                        viewModel.loadSuggestions(searchQuery)
                    }
                    isSearchFocused = isFocused
                },
                onBackPressed = {
                    viewModel.trackSearchViewClose(viewModel.searchKey, viewState.searchQuery)

                    searchInputText = viewState.searchQuery
                    viewModel.loadSuggestions(viewState.searchQuery)
                },
                onCloseFilterTooltip = viewModel::closeFilterSearchTooltip,
                onTrackSubmit = {
                    viewModel.trackSearchViewSubmitEnter(viewModel.searchKey, searchInputText)
                },
            )
        }

    // Remembered so the same requester instance is handed to BaseSearchResultScreen on every
    // recomposition.
    val focusRequester = remember { FocusRequester() }
    // The field shows searchInputText, not viewState.searchQuery, so unsubmitted edits stay
    // visible while the old results remain.
    BaseSearchResultScreen(
        viewState = viewState,
        isIngredientSearch = false,
        searchQuery = searchInputText,
        searchViewCallbacks = searchViewCallbacks,
        focusRequester = focusRequester,
        emptySuggestionLabel = null,
        onLoadMore = viewModel::loadMore,
        onClearFilter = {
            viewModel.startRecipeSearch(
                viewState.searchQuery,
                viewModel.searchKey,
                viewState.nutritionType,
                false,
            )
        },
        // While the search view is open, back only closes it; otherwise it leaves the screen
        leadingSearchViewIcon = { isSearchViewOpen ->
            val colors = CkButtonDefaults.tertiaryMonochromaticColors()
            CkIconButton(
                imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                onClick = {
                    if (isSearchViewOpen) {
                        // Closing the search view logs the close and drops focus but stays on the
                        // screen. The typed text is left as it is here, unlike onBackPressed,
                        // which restores the committed query.
                        viewModel.trackSearchViewClose(viewModel.searchKey, viewState.searchQuery)
                        focusManager.clearFocus()
                    } else {
                        onBack()
                    }
                },
                contentDescription = stringResource(R.string.content_description_back_button_label),
                tint = colors.contentColor,
            )
        },
        onPlusAdTileClick = {
            viewModel.trackPromoCardClick(it)
            onNavigateToPlusLanding(it)
        },
        onTrackRecipeTileClick = viewModel::trackRecipeTileClick,
        onTrackToggleQuickSave = viewModel::trackQuickSaveClick,
        lazyGridState = gridState,
        suggestionsLabel = remember(viewState.searchSuggestions) {
            // Kept across recompositions while the suggestion list stays the same, and recomputed
            // whenever a new list arrives. Null means no header while the default
            // suggestions are shown.
            R.string.recipe_search_last_recipes.takeIf { !viewState.searchSuggestions.areDefaultSuggestions() }
        },
        topOfListContent = {
            searchResultRecipeCount(
                count = viewState.resultCount,
                isPersonalizesSearch = viewState.isPersonalizedSearchActive,
                infoIconClick = onOpenPersonalizationInfoDialog,
            )
        },
    )
}
