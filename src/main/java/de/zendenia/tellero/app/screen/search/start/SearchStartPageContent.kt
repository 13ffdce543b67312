/*
 * Renders one page of the search start pager. The page index is mapped through SearchTab to a
 * screen-information object derived from the view state. The type of that object decides whether
 * recipe or ingredients content is drawn, and any other type draws nothing. Click callbacks are
 * remembered so they stay stable across recompositions. They route clicks to navigation callbacks
 * and to view model tracking or request building.
 */
package de.zendenia.tellero.app.screen.search.start

import de.zendenia.tellero.app.model.search.SearchRequest
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import de.tellero.foundation.dsy.res.Dimens
import de.zendenia.tellero.app.screen.compose.composables.shortcuts.ShortCutDisplayModel
import de.zendenia.tellero.app.screen.search.models.IngredientSearchSuggestion
import de.zendenia.tellero.app.screen.search.start.ingredients.IngredientsSearchStartContent
import kotlinx.collections.immutable.persistentSetOf
import de.tellero.component.ad.brivitro.redux.BrivitroLocationUpdate
import de.tellero.foundation.dsy.element.tile.RecipeTileDisplayModel
import kotlinx.collections.immutable.PersistentSet
import de.zendenia.tellero.app.screen.search.models.ISearchSuggestion

@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun PagerScope.SearchStartPageContent(
    index: Int,
    viewModel: SearchStartViewModel,
    recipesScrollState: ScrollState,
    onOpenTopCategories: () -> Unit,
    onStartRecipeSearch: (SearchRequest, Boolean) -> Unit,
    onMorePopularSearches: () -> Unit,
    viewStateDelegate: State<SearchStartViewState>,
    ingredientsScrollState: ScrollState,
    onNavigateToPlusLanding: (String) -> Unit,
    onNavigateToShop: () -> Unit,
    focusRequester: FocusRequester,
    selectedIngredientsDelegate: MutableState<PersistentSet<ISearchSuggestion>>,
) {
    val paddingGrid = Dimens.padding_Grid
    // Reading through the State delegate here makes this composable recompose when the view state
    // changes.
    val viewState by viewStateDelegate

    // The information object is rebuilt only when the index or the view state changes; otherwise
    // the cached one is reused.
    val searchScreenInformation = remember(index, viewState) {
        SearchTab.fromIndex(index).searchInformation(viewState)
    }

    when (searchScreenInformation) {
        is RecipeSearchScreenInformation -> {
            val brivitroInformation = viewState.brivitroInformation
            // The trailing Unit fixes the lambda's return type as Unit, whatever
            // trackRecipeTileClick returns.
            val onTrackPopularRecipesItemClicked = remember(viewModel) { { d: RecipeTileDisplayModel -> viewModel.trackRecipeTileClick(d); Unit } }
            val onBrivitroClick = remember(viewModel) { { update: BrivitroLocationUpdate -> viewModel.dispatchLocationUpdate(update) } }
            // Every shortcut passed to this callback must be a SearchShortCutDisplayModel, or the
            // cast below fails.
            val onOpenTopRecipeStart = remember(onStartRecipeSearch, viewModel) {
                { displayModel: ShortCutDisplayModel ->
                    val searchSuggestion = (displayModel as SearchShortCutDisplayModel).searchSuggestion
                    onStartRecipeSearch(viewModel.createRecipeSearchRequest(searchSuggestion, false), false)
                }
            }
            // This follows the same path as the shortcut callback, but takes a plain query string
            // and passes false to both calls.
            val onOpenPopularSearch = remember(onStartRecipeSearch, viewModel) {
                { query: String ->
                    onStartRecipeSearch(viewModel.createRecipeSearchRequest(query, false), false)
                }
            }
            // The login flag is read from viewStateDelegate.value at click time rather than from
            // the captured viewState. This keeps the flag current even though the lambda is
            // rebuilt only when the view model or delegate changes.
            val onTrackToggleQuickSave = remember(viewModel, viewStateDelegate) {
                { recipeId: String, isSaved: Boolean, isSuccessful: Boolean ->
                    viewModel.trackToggleQuickSave(recipeId, isSaved, isSuccessful, viewStateDelegate.value.isLoggedIn)
                }
            }

            searchScreenInformation.SearchStartContent(
                horizontalPadding = paddingGrid,
                scrollState = recipesScrollState,
                onOpenTopCategories = onOpenTopCategories,
                onCategoryShortcutClicked = onOpenTopRecipeStart,
                onMorePopularSearches = onMorePopularSearches,
                onPopularSearchClicked = onOpenPopularSearch,
                dispatchLocationUpdate = onBrivitroClick,
                brivitroInformation = brivitroInformation,
                trackRecipeTileClick = onTrackPopularRecipesItemClicked,
                trackToggleQuickSave = onTrackToggleQuickSave,
            )
        }
        is IngredientsSearchScreenInformation -> {
            // Keyed on the view model only; focus requester and selection state are captured as they are
            val onNavigateToSearchOverview = remember(viewModel) {
                { searchSuggestion: IngredientSearchSuggestion, position: Int ->
                    selectedIngredientsDelegate.value = persistentSetOf(searchSuggestion)
                    // Any previous selection is replaced by a set holding only the tapped
                    // suggestion before focus is requested.
                    focusRequester.requestFocus()
                    // The position comes unchanged from the ingredients content and is tracked
                    // together with the suggestion's display name.
                    viewModel.trackIngredientsSelectPopular(position, searchSuggestion.displayName)
                    Unit
                }
            }

            // The arguments are positional, so their order must match the parameter order of
            // IngredientsSearchStartContent.
            searchScreenInformation.IngredientsSearchStartContent(
                paddingGrid,
                ingredientsScrollState,
                onNavigateToSearchOverview,
                onNavigateToPlusLanding,
                onNavigateToShop,
            )
        }
        else -> Unit
    }
}
