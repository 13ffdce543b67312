/*
 * Suspends until the bottom sheet is hidden, records the recipe-import click as coming from the
 * CTA button, and then runs the caller's import callback.
 */
package de.zendenia.tellero.app.screen.cookbook.collections

import androidx.compose.material.ModalBottomSheetState

import de.tellero.feature.cookbook.redux.CookbookRecipeAddSourceElement

private suspend fun openRecipeImport(bottomSheetState: ModalBottomSheetState,
                                     viewModel: CookbookCollectionsViewModel,
                                     onOpenRecipeImport: () -> Unit) {
    bottomSheetState.hide()
    viewModel.trackClickRecipeImport(CookbookRecipeAddSourceElement.CtaButton)
    onOpenRecipeImport()
}
