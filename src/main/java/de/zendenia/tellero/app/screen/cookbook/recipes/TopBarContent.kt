/*
 * Builds the recipes screen's top app bar from the current view state and wires its callbacks to
 * the view model, the bottom sheet and the navigation lambdas. Reading viewState.value inside the
 * composable ties recomposition to state changes, so the bar updates when the collection, layout
 * or tiles change.
 */
package de.zendenia.tellero.app.screen.cookbook.recipes

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Top bar across the Cookbook Recipes screen: back navigation, opening the bottom sheet,
 * and the layout-toggle and edit actions.
 */
internal class TopBarContent(
    private val onBack: () -> Unit,
    private val coroutineScope: CoroutineScope,
    private val bottomSheetState: ModalBottomSheetState,
    private val viewModel: CookbookRecipesViewModel,
    private val viewState: State<CookbookRecipesViewState>,
    private val onEditCollection: (String) -> Unit,
) {
    @Composable
    operator fun invoke() {
        val collection = viewState.value.collection
        val layout = viewState.value.layout

        // Actions stay visible while a filter is active even if it matches no tiles; only an
        // unfiltered empty list hides them.
        val hasRecipes = viewState.value.recipeTileDisplayModels.isNotEmpty() || viewState.value.isFilteringActive()

        // show() suspends, so the click handler launches it in the scope instead of calling it
        // directly.
        val drawerToggle: () -> Unit = { coroutineScope.launch { bottomSheetState.show() } }
        // Reads the layout at click time rather than the value captured above.
        val layoutChange: () -> Unit = { viewModel.onLayoutChange(viewState.value.layout) }
        // Records the edit before navigating away with the collection id.
        val editCollection: (String) -> Unit = { collectionId ->
            viewModel.trackCollectionEdit()
            onEditCollection(collectionId)
        }

        TopAppBar(
            currentCollection = collection,
            currentLayout = layout,
            showActions = hasRecipes,
            onBackClick = onBack,
            onAddClick = drawerToggle,
            onLayoutToggleClick = layoutChange,
            onEditClick = editCollection,
        )
    }
}
