/*
 * Renders a Compose screen of recipe tiles backed by RecentRecipesViewModel, whose viewState flow
 * decides between an empty-state placeholder and a fixed-column grid. A Scaffold-based toolbar
 * wraps both branches and passes its inner padding down, so the body sits below the top bar. The
 * toolbar offers back navigation and an overflow menu whose single entry calls the view model's
 * clearList. On every lifecycle resume the screen calls the view model's trackPI. A preview builds
 * a real store from appReducer and feeds it into a view model, so the screen can render without
 * app wiring.
 */
package de.zendenia.tellero.app.screen.recentrecipes

import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import de.tellero.foundation.dsy.element.grid.getDefaultRecipesGridColumnCount
import de.tellero.foundation.dsy.element.tile.CkRecipeTile
import de.tellero.foundation.dsy.element.button.toolbar.CkBackButton
import de.zendenia.tellero.app.screen.compose.composables.dropdown.CkMoreDropdown
import de.zendenia.tellero.app.screen.compose.composables.dropdown.DropDownAction
import kotlinx.collections.immutable.persistentListOf
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import de.tellero.foundation.dsy.element.toolbar.CkToolbar
import de.tellero.foundation.dsy.placeholder.CkEmptyState
import de.tellero.foundation.dsy.res.AppTheme
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.util.lifecycle.CkOnResumeHandler
import de.zendenia.R
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.app.appReducer
import de.zendenia.tellero.app.redux.cookbook.applyQuickSaveStatusDelegate
import de.zendenia.tellero.app.redux.recipe.recentrecipe.RecentRecipeState
import org.obratra.createStore

/**
 * Navigation stays with the caller through onBack and onClickSearchStart, while list clearing and
 * resume handling go straight to the view model.
 */
@Composable
internal fun RecentRecipesScreen(
    viewModel: RecentRecipesViewModel,
    onBack: () -> Unit,
    onClickSearchStart: () -> Unit
) {
    // handle resume
    CkOnResumeHandler(viewModel::trackPI)

    // Collection runs only while the lifecycle is at least STARTED, and each new state triggers
    // recomposition of the branches below.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()

    // The view model is handed over both as the owner of the state flow and as the source of
    // actions, so the delegate works on the same state this screen reads.
    applyQuickSaveStatusDelegate(stateFlow = viewModel.viewState, actionSource = viewModel)

    RecentRecipesToolBar(
        onBack = onBack,
        onClearList = { viewModel.clearList() }
    ) { padding ->

        when {
            // When this flag is set, the grid is not composed at all, so no recipe tiles exist in
            // that state.
            viewState.showEmptyState -> {

                RecentRecipesEmptyState(
                    modifier = Modifier.padding(padding),
                    onClickSearchStart = onClickSearchStart
                )
            }

            else -> {

                // The Scaffold padding keeps the grid below the toolbar, while contentPadding adds
                // spacing inside the scrollable area.
                LazyVerticalGrid(
                    modifier = Modifier.padding(padding),
                    columns = GridCells.Fixed(getDefaultRecipesGridColumnCount()),
                    contentPadding = PaddingValues(Dimens.padding_Grid, Dimens.defaultPadding),
                    verticalArrangement = Arrangement.spacedBy(Dimens.defaultPadding),
                    horizontalArrangement = Arrangement.spacedBy(Dimens.defaultPadding)
                ) {
                    // Lazy grid keys must be unique, so the index is appended to the id; a recipe
                    // with id 7 at positions 0 and 3 gets keys "7-0" and "7-3" instead of a clash.
                    itemsIndexed(
                        items = viewState.recentRecipes,
                        key = { index, item -> "${item.id}-$index" },
                        itemContent = { index, item -> CkRecipeTile(displayModel = item) }
                    )
                }
            }
        }

    }
}

@Composable
private fun RecentRecipesEmptyState(
    onClickSearchStart: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Filling the available size with centered arrangement and alignment places the placeholder in
    // the middle of the space below the toolbar.
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The call-to-action button runs onClickSearchStart, leaving the destination to the
        // caller.
        CkEmptyState(
            resourceId = R.drawable.ic_local_restaurant_24dp_outline,
            title = stringResource(R.string.recent_recipes_empty_state_headline),
            caption = stringResource(R.string.recent_recipes_empty_state_text),
            buttonText = stringResource(R.string.recent_recipes_empty_state_cta_text),
            onClick = onClickSearchStart
        )
    }
}

/**
 * The content lambda receives the Scaffold's inner padding, and callers must apply it to stay
 * clear of the top bar.
 */
@Composable
private fun RecentRecipesToolBar(
    onBack: () -> Unit,
    onClearList: () -> Unit,
    content: @Composable (PaddingValues) -> Unit
) {
    // The dropdown's expanded state and toggle callback are passed into RecentRecipesOverflowMenu,
    // which acts as the anchor button for the menu.
    Scaffold(
        topBar = {
            CkToolbar(
                title = stringResource(id = R.string.recent_recipes_activity_title),
                navigationIcon = { CkBackButton(onBack) },
                actions = {
                    CkMoreDropdown(
                        actions = persistentListOf(
                            DropDownAction(
                                stringResource(R.string.recent_recipes_menu_delete),
                                ImageVector.vectorResource(R.drawable.ic_delete_green),
                                action = onClearList
                            )
                        ),
                        dropDownButton = { expanded, onToggleMenu -> RecentRecipesOverflowMenu(expanded, onToggleMenu) }
                    )
                }
            )
        },
        content = content
    )
}

/* PREVIEWS */

@Preview
@Composable
private fun RecentRecipesScreenPreview() {
    // The store starts from an AppState whose only explicit part is a default RecentRecipeState,
    // and the view model gets an empty SavedStateHandle.
    val store = createStore(
        reducer = appReducer,
        preloadedState = AppState(recentRecipes = RecentRecipeState())
    )

    // AppTheme wraps the screen so the preview renders with the app's design-system styling.
    AppTheme {
        RecentRecipesScreen(
            viewModel = RecentRecipesViewModel(store, SavedStateHandle()),
            onBack = {},
            onClickSearchStart = {}
        )
    }
}
