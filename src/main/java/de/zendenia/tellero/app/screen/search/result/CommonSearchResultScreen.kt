/*
 * Shows a recipe search result page backed by a RecipeSearchResultViewModel, with a toolbar and
 * back button above SearchResultContent. The view state is collected for rendering, and the same
 * flow is also handed to tracking and quick-save hooks. Load-more and tracking actions go back to
 * the view model, while back and plus-ad clicks leave through the caller's callbacks.
 */
package de.zendenia.tellero.app.screen.search.result

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import de.zendenia.tellero.app.tracking.applyScreenDataTracker
import de.tellero.foundation.dsy.element.button.toolbar.CkBackButton
import de.tellero.foundation.dsy.element.toolbar.CkToolbar
import de.zendenia.tellero.app.redux.cookbook.applyQuickSaveStatusDelegate
import de.zendenia.tellero.app.screen.search.result.recipes.RecipeSearchResultViewModel

@Composable
fun CommonSearchResultScreen(
    viewModel: RecipeSearchResultViewModel,
    onBack: () -> Unit,
    onPlusAdTileClick: (String) -> Unit,
) {
    // Collection runs only while the lifecycle is at least STARTED, and each emission recomposes
    // the screen.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()

    // These hooks take the flow itself, not the collected value, and each one is passed a
    // different tracker from the view model.
    viewModel.viewState.applyScreenDataTracker(viewModel.tracker)
    viewModel.viewState.applyScreenDataTracker(viewModel.recipeResultTracker)
    viewModel.viewState.applyScreenDataTracker(viewModel.plusAdTitleTracker)
    viewModel.viewState.applyQuickSaveStatusDelegate(viewModel)

    // The Scaffold's content paddings are applied to the content so it stays clear of the toolbar,
    // and rememberLazyGridState keeps the grid's scroll position across recompositions.
    Scaffold(
        topBar = {
            CkToolbar(
                title = viewState.toolbarTitle,
                navigationIcon = {
                    CkBackButton(
                        onClick = onBack,
                    )
                },
            )
        },
    ) { paddings ->
        SearchResultContent(
            viewState = viewState,
            modifier = Modifier.padding(paddings),
            onClearFilter = {},
            onLoadMore = viewModel::loadMore,
            onPlusAdTileClick = onPlusAdTileClick,
            isIngredientSearch = false,
            onTrackRecipeTileClick = viewModel::trackRecipeTileClick,
            onTrackToggleQuickSave = viewModel::trackQuickSaveClick,
            lazyGridState = rememberLazyGridState(),
        )
    }
}
