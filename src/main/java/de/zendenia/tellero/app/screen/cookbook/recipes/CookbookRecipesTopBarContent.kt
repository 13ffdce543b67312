/*
 * Fills the cookbook recipes top bar from the current view state and wires its actions to the view
 * model, the caller's navigation lambdas and a modal bottom sheet for filter options.
 */
package de.zendenia.tellero.app.screen.cookbook.recipes

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
private fun CookbookRecipesTopBarContent(
    onBack: () -> Unit,
    coroutineScope: CoroutineScope,
    bottomSheetState: ModalBottomSheetState,
    viewModel: CookbookRecipesViewModel,
    viewState: State<CookbookRecipesViewState>,
    onEditCollection: (collectionId: String) -> Unit,
) {
    // The layout switch is offered only when there are recipe tiles, and the current layout is
    // handed to onLayoutChange.
    TopAppBar(
        title = viewState.value.collection,
        layout = viewState.value.layout,
        showLayoutChangeButton = viewState.value.recipeTileDisplayModels.isNotEmpty(),
        navigateUp = { onBack() },
        openFilterOptions = {
            coroutineScope.launch {
                // show() is a suspending call, so the click handler launches it in the supplied
                // coroutine scope.
                bottomSheetState.show()
            }
        },
        changeRecipeListLayout = { viewModel.onLayoutChange(viewState.value.layout) },
        onEditTitle = { collectionId ->
            viewModel.trackCollectionEdit()
            onEditCollection(collectionId)
        },
    )
}
