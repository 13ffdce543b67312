/*
 * Builds the floating action button area of the cookbook recipes screen, with an optional
 * create-recipe coach mark above it, and draws nothing when recipe creation is disabled in the
 * view state. The FAB's onPlaced callback writes two caller-owned MutableState values, the arrow
 * offset and a placed flag, and the coach mark reads them on a later composition. Click callbacks
 * go to the view model and to the caller's navigation lambdas, reading the collection id and draft
 * flag from viewState when the click happens.
 */
package de.zendenia.tellero.app.screen.cookbook.recipes

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import de.zendenia.R
import de.zendenia.tellero.app.screen.compose.composables.button.CkFabSpeedDialState
import de.zendenia.tellero.app.screen.compose.composables.elements.CkCoachMark
import de.zendenia.tellero.app.screen.compose.composables.elements.CkCoachMarkArrowAlignment
import de.zendenia.tellero.app.screen.compose.composables.elements.ckFabGridOffset

@Composable
private fun CookbookRecipesFabContent(
    viewState: State<CookbookRecipesViewState>,
    viewModel: CookbookRecipesViewModel,
    density: Density,
    fabSpeedDialState: CkFabSpeedDialState,
    onCreateNewRecipe: (String, Boolean) -> Unit,
    onOpenExternalRecipeImport: (collectionId: String) -> Unit,
    fabButtonIsPlaced: MutableState<Boolean>,
    tooltipArrowOffset: MutableState<Dp>,
) {
    if (viewState.value.isRecipeCreateFeatureEnabled) {
        val recipeCreateFeatureEnabled = viewState.value.isRecipeCreateFeatureEnabled
        val externalRecipesFeatureEnabled = viewState.value.isExternalRecipesFeatureEnabled
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End,
        ) {
            // Both conditions must hold, so the coach mark appears only after onPlaced has set the
            // placed flag, which happens together with the arrow offset it passes to CkCoachMark.
            if (viewState.value.showPrivateRecipeCoachMark && fabButtonIsPlaced.value) {
                CkCoachMark(
                    text = stringResource(R.string.cookbook_create_recipe_tooltip),
                    modifier = Modifier
                        .ckFabGridOffset()
                        .padding(bottom = 2.dp),
                    arrowOffset = tooltipArrowOffset.value,
                    arrowAlignment = CkCoachMarkArrowAlignment.Bottom,
                    showCloseIcon = false,
                    onClosed = { viewModel.closeCreateRecipeTooltip() }
                )
            }
            val fabOnPlacedModifier = Modifier
                .ckFabGridOffset()
                .onPlaced {
                    // The arrow offset is the horizontal centre of the FAB in window coordinates,
                    // converted from pixels to dp, for example a centre at 900 px with density 2.5
                    // gives 360 dp.
                    tooltipArrowOffset.value = with(density) { it.boundsInWindow().center.x.toDp() }
                    fabButtonIsPlaced.value = true
                }

            // Creating a private recipe also closes the tooltip and tracks the click before
            // navigating, and passes hasRecipeDraft to both calls.
            FloatingActionButton(
                recipeCreateFeatureEnabled,
                externalRecipesFeatureEnabled,
                fabSpeedDialState,
                onCreatePrivateRecipe = {
                    viewModel.closeCreateRecipeTooltip()
                    viewModel.trackClickCreateNewRecipe(viewState.value.hasRecipeDraft)
                    onCreateNewRecipe(viewState.value.collectionId, viewState.value.hasRecipeDraft)
                },
                onImportRecipe = { onOpenExternalRecipeImport(viewState.value.collectionId) },
                onCloseTooltip = { viewModel.closeCreateRecipeTooltip() },
                modifier = fabOnPlacedModifier,
            )
        }
    }
}
