/*
 * Renders a horizontal pager in which each page index maps, through SearchTab.fromIndex, to either
 * the recipe search start page or the ingredients search start page. The page content is built
 * from the current SearchStartViewState. The class keeps no state of its own: the caller owns the
 * pager position, both scroll states and the selected-ingredients state, and this class wires them
 * into the page composables. Several user actions are first reported to the view model for
 * tracking and then passed on to the navigation callbacks or to the shared selection state.
 */
package de.zendenia.tellero.app.screen.search.start

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.focus.FocusRequester
import de.tellero.foundation.dsy.res.Dimens
import de.zendenia.tellero.app.screen.search.models.IngredientSearchSuggestion
import de.zendenia.tellero.app.screen.search.models.displayNames
import de.zendenia.tellero.app.screen.search.start.ingredients.IngredientsSearchStartContent
import kotlinx.collections.immutable.PersistentSet
import kotlinx.collections.immutable.persistentSetOf

/** The horizontal search start pager showing the recipe and the ingredients search page. */
internal class SearchStartPager(
    private val pagerState: PagerState,
    private val viewModel: SearchStartViewModel,
    private val recipesScrollState: ScrollState,
    private val onOpenTopCategories: () -> Unit,
    private val onStartRecipeSearch: (RecipeSearchRequest, Boolean) -> Unit,
    private val onMorePopularSearches: () -> Unit,
    private val viewState: State<SearchStartViewState>,
    private val ingredientsScrollState: ScrollState,
    private val onNavigateToPlusLanding: (String) -> Unit,
    private val onNavigateToShop: () -> Unit,
    private val focusRequester: FocusRequester,
    private val selectedIngredientsState: MutableState<PersistentSet<IngredientSearchSuggestion>>,
) {
    /**
     * Page count and the current page both come from the supplied pagerState; each composed page
     * index is handed to PageContent.
     */
    @Composable
    fun Content() {
        Box(
            contentAlignment = Alignment.TopStart,
        ) {
            HorizontalPager(state = pagerState) { page -> PageContent(page) }
        }
    }

    @Composable
    private fun PageContent(page: Int) {
        // The page information is only rebuilt when the page or the view state changes.
        val pageInformation = remember(page, viewState.value) {
            SearchTab.fromIndex(page).searchInformation(viewState.value)
        }
        val paddingGrid = Dimens.padding_Grid

        // Only the two information types below produce UI; for any other result of
        // searchInformation, the page stays empty.
        when (pageInformation) {
            is RecipeSearchScreenInformation -> {
                val brivitroInformation = viewState.value.brivitroInformation
                // Shortcut and popular-search clicks are tracked before the search request is
                // built, and both start the search with false for each flag.
                SearchStartContent(
                    information = pageInformation,
                    paddingGrid = paddingGrid,
                    recipesScrollState = recipesScrollState,
                    onOpenTopCategories = onOpenTopCategories,
                    onShortCutPressed = { shortcut ->
                        shortcut as SearchShortCutDisplayModel
                        viewModel.trackTeaserClick(
                            teaserTitle = shortcut.titleRes,
                            teaserId = shortcut.trackingElement,
                            teaserPos = shortcut.index,
                        )

                        onStartRecipeSearch(
                            viewModel.createRecipeSearchRequest(shortcut.searchSuggestion, false),
                            false,
                        )
                    },
                    onMorePopularSearches = onMorePopularSearches,
                    onMorePopularSearchesShortCutbox = { teaserPos, title ->
                        viewModel.trackTeaserClick(
                            title, "search-popular-searches", teaserPos,
                        )
                        onStartRecipeSearch(viewModel.createRecipeSearchRequest(title, false), false)
                    },
                    onRecipeCardClick = remember(viewModel) { recipeClickHandler(viewModel) },
                    brivitroInformation = brivitroInformation,
                    onSuggestionClick = remember(viewModel) { suggestionHandler(viewModel) },
                    onFavoriteClick = { recipeId, isSaved, isQuickSave ->
                        viewModel.trackToggleQuickSave(
                            recipeId, isSaved, isQuickSave, viewState.value.isLoggedIn,
                        )
                    },
                )
            }

            is IngredientsSearchScreenInformation -> {
                // The ingredients page reuses the caller-owned ingredientsScrollState, so its
                // scroll position survives paging away and back as long as the caller keeps that
                // state.
                IngredientsSearchStartContent(
                    information = pageInformation,
                    paddingGrid = paddingGrid,
                    scrollState = ingredientsScrollState,
                    onPopularIngredientSelected = remember(viewModel) {
                        { selected: IngredientSearchSuggestion, teaserPos: Int ->
                            selectedIngredientsState.value = persistentSetOf(selected)
                            // The selection is replaced, not extended: picking a popular
                            // ingredient leaves a set holding only that ingredient. Focus then
                            // moves to whatever the focusRequester is attached to.
                            focusRequester.requestFocus()
                            // ingredientsList is read after the assignment above, so it always
                            // holds just the one selected name. For example, picking "Tomato"
                            // sends ingredientName "Tomato" and a list containing only "Tomato".
                            viewModel.trackIngredientClick(
                                ingredientsSectionType = "popular",
                                ingredientName = selected.displayName,
                                ingredientsList = selectedIngredientsState.value.displayNames(),
                                teaserPos = teaserPos,
                            )
                            // A second, separate tracking event records the same click, using the
                            // teaser position and the ingredient name.
                            viewModel.trackIngredientsSelectPopular(teaserPos, selected.displayName)
                        }
                    },
                    onNavigateToPlusLanding = onNavigateToPlusLanding,
                    onNavigateToShop = onNavigateToShop,
                )
            }
        }
    }
}
