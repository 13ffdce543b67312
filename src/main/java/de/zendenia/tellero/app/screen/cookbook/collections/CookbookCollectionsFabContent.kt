/*
 * Draws the cookbook collections floating action button, with an optional coach mark above it.
 * Both appear only for a logged-in user, while search is inactive and the view state is not an
 * error. The button reports its horizontal position into a remembered state, and the coach mark
 * reads that state to place its arrow. Each button action first sends a tracking call to the view
 * model and then runs the matching callback passed to the constructor. The view state is read
 * through State at each use, so clicks and recompositions see its current value.
 */
package de.zendenia.tellero.app.screen.cookbook.collections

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

import de.tellero.feature.cookbook.redux.CookbookRecipeAddSourceElement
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
 * The login and search flags are fixed when the object is built, so callers must build a new
 * instance when they change. The view state, by contrast, is read live through State.
 */
internal class CookbookCollectionsFabContent(
    private val isUserLoggedIn: Boolean,
    private val searchIsActive: Boolean,
    private val viewState: State<CookbookCollectionsViewState>,
    private val viewModel: CookbookCollectionsViewModel,
    private val fabSpeedDialState: CkFabSpeedDialState,
    private val onCreateNewRecipe: (Boolean) -> Unit,
    private val onOpenRecipeImport: () -> Unit,
    private val onCreateCollection: () -> Unit
) {
    @Composable
    operator fun invoke() {
        // All three conditions must hold, or nothing at all is emitted. For example, a logged-in
        // user with search active sees neither the button nor the coach mark.
        if (isUserLoggedIn && !searchIsActive && !viewState.value.isError) {
            Column(
                modifier = Modifier.ckFabGridOffset(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.End
            ) {
                // Horizontal position of the FAB, reported by the FAB and used to place the coach mark arrow
                val arrowOffset = remember { mutableStateOf(0.dp) }
                // Until the button has reported its position, the arrow offset stays at its
                // initial 0.dp. A later recomposition then moves the arrow to the reported value.
                if (viewState.value.showPrivateRecipeCoachMark) {
                    // The plus-user flag picks the tooltip text, text colour and background
                    // together, so the coach mark always uses either the plus styling or the info
                    // styling.
                    CkCoachMark(
                        text = stringResource(
                            id = if (viewState.value.isPlusUser) {
                                R.string.cookbook_create_recipe_tooltip_plus_user
                            } else {
                                R.string.cookbook_create_recipe_tooltip
                            }
                        ),
                        modifier = Modifier.padding(
                            start = Dimens.padding_Grid * 2,
                            bottom = 2.dp
                        ),
                        arrowXOffset = arrowOffset.value,
                        arrowAlignment = CkCoachMarkArrowAlignment.Bottom,
                        onDismiss = CoachMarkOnDismissReference(viewModel),
                        textColor = if (viewState.value.isPlusUser) {
                            MaterialTheme.colors.textPlus
                        } else {
                            MaterialTheme.colors.signalInfoText
                        },
                        backgroundColor = if (viewState.value.isPlusUser) {
                            MaterialTheme.colors.plusCoachMarkBackground
                        } else {
                            MaterialTheme.colors.signalInfoBackground
                        }
                    )
                }
                // The modifier callback writes the button's reported horizontal position into
                // arrowOffset. On recreate, hasRecipeCreateDraft is read at click time and goes to
                // both the tracking call and onCreateNewRecipe, so the caller learns whether a
                // draft already exists.
                FloatingActionButton(
                    modifier = Modifier.ckCoachMarkArrowXOffset { arrowOffset.value = it },
                    isRecipeImportFeatureEnabled = viewState.value.isRecipeImportFeatureEnabled,
                    fabSpeedDialState = fabSpeedDialState,
                    onCreateNewRecipe = {
                        viewModel.trackClickCreateNewRecipe(
                            isRecipeCreationProgressExisting = viewState.value.hasRecipeCreateDraft,
                            source = CookbookRecipeAddSourceElement.FabPlusButton
                        )
                        onCreateNewRecipe(viewState.value.hasRecipeCreateDraft)
                    },
                    onRecipeImport = {
                        viewModel.trackClickRecipeImport(CookbookRecipeAddSourceElement.FabPlusButton)
                        onOpenRecipeImport()
                    },
                    onCollectionAdd = {
                        viewModel.trackCollectionAdd()
                        onCreateCollection()
                    },
                    onUrlValidate = CookbookCollectionsFabUrlValidator(viewModel)
                )
            }
        }
    }
}
