/*
 * Picks what the inspiration screen shows from the state's result. A successful load shows the
 * content, or the error view when there is nothing to display. A failed load shows the error view.
 * Every callback is a view model method reference.
 */
package de.zendenia.tellero.app.screen.inspiration

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.dsy.animation.CkAnimatedVisibility

@Composable
internal fun InspirationScreenContent(
    viewState: State<InspirationViewState>,
    viewModel: InspirationViewModel,
    isWithBottomNav: Boolean,
    onOpenUrl: (String) -> Unit
) {
    CkAnimatedVisibility(
        visible = viewState.value.inspirationResults is AsyncResult.Success
    ) {
        // A success with an empty display list still falls back to the error view, whose retry
        // calls loadContent.
        if (viewState.value.recipeAndCardAdDisplayModel.isEmpty()) {
            InspirationError(viewModel::loadContent)
        } else {
            InspirationContent(
                viewState.value,
                isWithBottomNav,
                viewModel::onTabChanged,
                onOpenUrl,
                viewModel::onDiscoverRecipe,
                viewModel::onCalmNow,
                viewModel::onToggleRecipe,
                viewModel::onToggleAd
            )
        }
    }

    // A result that is neither Success nor Failure makes both visible flags false.
    CkAnimatedVisibility(
        visible = viewState.value.inspirationResults is AsyncResult.Failure
    ) {
        InspirationError(viewModel::loadContent)
    }
}
