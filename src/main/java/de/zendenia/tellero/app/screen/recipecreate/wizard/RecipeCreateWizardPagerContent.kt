/*
 * Picks the screen to draw for a pager page by looking up the page index in the view state's step
 * list and switching on the WizardStep it finds. The dialog callbacks given to the constructor are
 * passed unchanged to the image, instruction and duration screens, so whoever builds this class
 * opens the dialogs itself.
 */
package de.zendenia.tellero.app.screen.recipecreate.wizard

import de.zendenia.tellero.app.screen.recipecreate.wizard.duration.WizardDurationType
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import de.zendenia.tellero.app.screen.recipecreate.wizard.duration.WizardDurationScreen
import de.zendenia.tellero.app.screen.recipecreate.wizard.image.WizardImageScreen
import de.zendenia.tellero.app.screen.recipecreate.wizard.ingredients.WizardIngredientsScreen
import de.zendenia.tellero.app.screen.recipecreate.wizard.instructions.WizardInstructionsScreen
import de.zendenia.tellero.app.screen.recipecreate.wizard.more.WizardMoreScreen
import de.zendenia.tellero.app.screen.recipecreate.wizard.source.WizardSourceScreen

internal class RecipeCreateWizardPagerContent(
    private val paddingValues: PaddingValues,
    private val onAddNewImage: () -> Unit,
    private val onOpenImageConfirmDeleteDialog: (Int, Boolean) -> Unit,
    private val onOpenInstructionStepConfirmDeleteDialog: (Int) -> Unit,
    private val onOpenDurationPickerDialog: (WizardDurationType) -> Unit,
    private val viewState: State<RecipeCreateWizardViewModel.ViewState>,
) {

    @Composable
    operator fun invoke(pagerScope: PagerScope, page: Int) {
        // page must be a valid index into steps, or this throws. Page order follows the list's
        // order, not the order of WizardStep's values.
        when (viewState.value.steps[page]) {
            WizardStep.Ingredients -> {
                WizardIngredientsScreen(
                    paddingValues = paddingValues
                )
            }

            // The Image, Duration and Source screens get no paddingValues, unlike the other three.
            WizardStep.Image -> {
                WizardImageScreen(
                    onAddNewImage = onAddNewImage,
                    onOpenConfirmDeleteDialog = onOpenImageConfirmDeleteDialog
                )
            }

            WizardStep.More -> {
                WizardMoreScreen(
                    paddingValues = paddingValues
                )
            }

            WizardStep.Instructions -> {
                // The instruction screen reports only an index when asking to delete a step,
                // whereas the image screen's callback also takes a Boolean.
                WizardInstructionsScreen(
                    paddingValues = paddingValues,
                    onOpenConfirmDeleteDialog = onOpenInstructionStepConfirmDeleteDialog
                )
            }

            WizardStep.Duration -> {
                WizardDurationScreen(onOpenDurationPickerDialog = onOpenDurationPickerDialog)
            }

            WizardStep.Source -> {
                WizardSourceScreen()
            }
        }
    }

}
