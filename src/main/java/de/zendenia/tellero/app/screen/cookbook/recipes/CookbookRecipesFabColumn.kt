/*
 * Links the coach mark and the speed-dial button through a remembered Dp state. The button's
 * modifier writes its horizontal position into that state, and the coach mark reads it as its
 * arrow offset. Both the coach mark's look and the button's click handlers read the shared view
 * state. The handlers pass the current collection id to the caller-supplied callbacks.
 */
package de.zendenia.tellero.app.screen.cookbook.recipes

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.plusCoachMarkBackground
import de.tellero.foundation.dsy.res.signalInfoBackground
import de.tellero.foundation.dsy.res.signalInfoText
import de.tellero.foundation.dsy.res.textPlus
import de.zendenia.R
import de.zendenia.tellero.app.screen.compose.composables.button.CkFabSpeedDialState
import de.zendenia.tellero.app.screen.compose.composables.elements.CkCoachMark
import de.zendenia.tellero.app.screen.compose.composables.elements.CkCoachMarkArrowAlignment
import de.zendenia.tellero.app.screen.compose.composables.elements.ckCoachMarkArrowXOffset
import de.zendenia.tellero.app.screen.compose.composables.elements.ckFabGridOffset

/**
 * Bottom-end FAB column: an optional coach mark for creating private recipes placed above
 * the speed-dial floating action button.
 */
internal class CookbookRecipesFabColumn(
    private val viewModel: CookbookRecipesViewModel,
    private val fabSpeedDialState: CkFabSpeedDialState,
    private val viewState: State<CookbookRecipesViewState>,
    private val onCreateNewRecipe: (collectionId: String, hasDraft: Boolean) -> Unit,
    private val onOpenRecipeImport: (collectionId: String) -> Unit,
) {

    /**
     * Reading viewState.value here subscribes this composable, so any change to the view state
     * recomposes the whole column.
     */
    @Composable
    operator fun invoke() {
        // The Top arrangement keeps the coach mark, when shown, directly above the button, with
        // both aligned to the end edge.
        Column(
            modifier = Modifier.ckFabGridOffset(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End,
        ) {
            // Horizontal position reported by the FAB, used to point the coach mark arrow at it
            val coachMarkXPos = remember { mutableStateOf(0.dp) }
            // When the flag is false, only the button is composed, and the arrow offset state
            // still updates without effect.
            if (viewState.value.showPrivateRecipeCoachMark) {
                // The coach mark is composed before the button, so on first composition its arrow
                // offset is 0.dp. It moves once the button's modifier writes its position and
                // triggers recomposition.
                CkCoachMark(
                    text = stringResource(
                        if (viewState.value.isPlusUser) {
                            // The isPlusUser flag picks the text, background and text colour
                            // together, so Plus users get a consistently different coach mark.
                            R.string.cookbook_create_recipe_tooltip_plus_user
                        } else {
                            R.string.cookbook_create_recipe_tooltip
                        }
                    ),
                    backgroundColor = if (viewState.value.isPlusUser) {
                        MaterialTheme.colors.plusCoachMarkBackground
                    } else {
                        MaterialTheme.colors.signalInfoBackground
                    },
                    textColor = if (viewState.value.isPlusUser) {
                        MaterialTheme.colors.textPlus
                    } else {
                        MaterialTheme.colors.signalInfoText
                    },
                    arrowOffset = coachMarkXPos.value,
                    arrowAlignment = CkCoachMarkArrowAlignment.Bottom,
                    modifier = Modifier.padding(
                        start = 2f * Dimens.padding_Grid,
                        bottom = 2.dp,
                    ),
                    onDismiss = remember(viewModel) { CoachMarkDismissAction(viewModel) },
                )
            }
            // The lambda writes into coachMarkXPos, which feeds arrowOffset above. This closes the
            // loop from button position to arrow.
            val arrowOffsetModifier = Modifier.ckCoachMarkArrowXOffset { coachMarkXPos.value = it }
            // The click handlers read viewState.value when the click happens, so they use the
            // current collection id and draft flag. Values from the last composition are not used.
            FloatingActionButton(
                recipeImportFeatureEnabled = viewState.value.isRecipeImportFeatureEnabled,
                fabState = fabSpeedDialState,
                onCreateNewRecipe = {
                    viewModel.closeCreateRecipeTooltip()
                    viewModel.trackClickCreateNewRecipe(
                        hasRecipeDraft = viewState.value.hasRecipeDraft,
                    )
                    onCreateNewRecipe(
                        viewState.value.collectionId,
                        viewState.value.hasRecipeDraft,
                    )
                },
                onRecipeImport = {
                    viewModel.trackRecipeImport()
                    onOpenRecipeImport(viewState.value.collectionId)
                },
                dismissSpeedDial = remember(viewModel) { RecipeImportAction(viewModel) },
                modifier = arrowOffsetModifier,
            )
        }
    }
}
