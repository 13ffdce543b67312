/*
 * Holds the destination instances of the recipe creation flow as one shared set. The set is the
 * create screen, which receives the recipe-create list from Deeplinks, the wizard, and seven
 * further destinations from the dialog and wizard packages. No graph is built here, so
 * registration and navigation code elsewhere can share these same objects.
 */
package de.zendenia.tellero.app.screen.compose.composables.navigation.graphs.bottomnav

import de.zendenia.tellero.app.screen.compose.composables.navigation.Deeplinks
import de.zendenia.tellero.app.screen.recipecreate.RecipeCreateDestination
import de.zendenia.tellero.app.screen.recipecreate.dialog.delete.RecipeCreateDeleteDraftDialogDestination
import de.zendenia.tellero.app.screen.recipecreate.dialog.discard.RecipeCreateDiscardChangesDialogDestination
import de.zendenia.tellero.app.screen.recipecreate.dialog.save.RecipeCreateSaveDialogDestination
import de.zendenia.tellero.app.screen.recipecreate.wizard.RecipeCreateWizardDestination
import de.zendenia.tellero.app.screen.recipecreate.wizard.duration.pickerdialog.WizardDurationPickerDialogDestination
import de.zendenia.tellero.app.screen.recipecreate.wizard.image.confirmdelete.WizardImageConfirmDeleteDialogDestination
import de.zendenia.tellero.app.screen.recipecreate.wizard.image.pickerdialog.WizardImagePickerDialogDestination
import de.zendenia.tellero.app.screen.recipecreate.wizard.instructions.confirmdelete.WizardInstructionsConfirmDeleteDestination

object RecipeCreateNavigation {
    /**
     * const makes this a compile-time constant that is inlined at each use. It is a fixed path
     * string and is not derived from any destination below.
     */
    const val route = "/recipe-create"
    val createRecipe = RecipeCreateDestination(Deeplinks.RECIPE_CREATE_LINKS)
    val createRecipeWizard = RecipeCreateWizardDestination()

    val durationPickerDialog = WizardDurationPickerDialogDestination()
    val deleteRecipeDraft = RecipeCreateDeleteDraftDialogDestination()
    val confirmInstructionStepDeleteDialog = WizardInstructionsConfirmDeleteDestination()
    val imagePickerDialog = WizardImagePickerDialogDestination()
    val confirmImageDeleteDialog = WizardImageConfirmDeleteDialogDestination()
    val discardDialogDestination = RecipeCreateDiscardChangesDialogDestination()
    val saveDialogDestination = RecipeCreateSaveDialogDestination()
}
