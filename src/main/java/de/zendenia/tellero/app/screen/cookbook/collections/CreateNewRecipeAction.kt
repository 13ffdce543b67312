/*
 * Suspends until the add-recipe bottom sheet is hidden, then records the create-recipe click and
 * hands control to the caller's callback.
 */
package de.zendenia.tellero.app.screen.cookbook.collections

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.State

import de.tellero.feature.cookbook.redux.CookbookRecipeAddSourceElement

private suspend fun createNewRecipe(bottomSheetState: ModalBottomSheetState,
                                    viewModel: CookbookCollectionsViewModel,
                                    onCreateNewRecipe: (hasBasicData: Boolean) -> Unit,
                                    viewState: State<CookbookCollectionsViewState>) {
    bottomSheetState.hide()
    // The draft flag is read from the current view state for both tracking and the callback. Both
    // reads happen after hide returns.
    viewModel.trackClickCreateNewRecipe(viewState.value.hasRecipeCreateDraft, CookbookRecipeAddSourceElement.CtaButton)
    onCreateNewRecipe(viewState.value.hasRecipeCreateDraft)
}
