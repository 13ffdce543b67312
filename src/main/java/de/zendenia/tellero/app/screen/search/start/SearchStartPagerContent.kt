/*
 * Hosts the search start tabs in a horizontal pager that users cannot swipe, so pages change only
 * through the given PagerState. The view state is wrapped in a State holder. That holder and every
 * other argument are passed unchanged to SearchStartPageContent for each page index.
 */
package de.zendenia.tellero.app.screen.search.start

import de.zendenia.tellero.app.model.search.SearchRequest
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberUpdatedState
import kotlinx.collections.immutable.PersistentSet
import de.zendenia.tellero.app.screen.search.models.ISearchSuggestion
import androidx.compose.ui.focus.FocusRequester
import de.zendenia.tellero.app.screen.search.models.IngredientSearchSuggestion

@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun SearchStartPagerContent(
    pagerState: PagerState,
    viewModel: SearchStartViewModel,
    recipesScrollState: ScrollState,
    onOpenTopCategories: () -> Unit,
    onStartRecipeSearch: (SearchRequest, Boolean) -> Unit,
    onMorePopularSearches: () -> Unit,
    viewState: SearchStartViewState,
    ingredientsScrollState: ScrollState,
    onNavigateToPlusLanding: (String) -> Unit,
    onNavigateToShop: () -> Unit,
    focusRequester: FocusRequester,
    selectedIngredientsDelegate: MutableState<PersistentSet<ISearchSuggestion>>,
) {
    // rememberUpdatedState keeps the same State object across recompositions and only updates its
    // value. Callbacks remembered inside the page content therefore see the newest view state
    // without being recreated.
    val viewStateDelegate = rememberUpdatedState(viewState)
    Box {
        // Each page receives its own index, while both scroll states, the focus requester and the
        // selection state are shared by all pages.
        HorizontalPager(
            state = pagerState,
            userScrollEnabled = false,
        ) { index ->
            SearchStartPageContent(
                index,
                viewModel,
                recipesScrollState,
                onOpenTopCategories,
                onStartRecipeSearch,
                onMorePopularSearches,
                viewStateDelegate,
                ingredientsScrollState,
                onNavigateToPlusLanding,
                onNavigateToShop,
                focusRequester,
                selectedIngredientsDelegate,
            )
        }
    }
}
