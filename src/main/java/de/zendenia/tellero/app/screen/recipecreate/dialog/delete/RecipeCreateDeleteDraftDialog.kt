/*
 * Shows a confirmation dialog that asks whether to discard the current recipe draft, picking the
 * body text and cancel label by whether the navigation arguments carry a recipe id. State is
 * collected from the view model with lifecycle awareness. Both buttons first send a tracking
 * event, then close the dialog through onReturnAction, and then navigate to recipe creation.
 * Cancel resumes the draft using its recipe id from the store. Confirm clears the draft first and
 * then uses the recipe id from the navigation arguments.
 */
package de.zendenia.tellero.app.screen.recipecreate.dialog.delete

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import de.tellero.foundation.dsy.dialog.CkActionDialog
import de.tellero.foundation.dsy.res.AppTheme
import de.zendenia.R
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.app.appReducer

import org.obratra.createStore

@Composable
fun RecipeCreateDeleteDraftDialog(
    viewModel: RecipeCreateDeleteDraftDialogViewModel,
    onReturnAction: () -> Unit,
    onNavigateToRecipeCreate: (String?, String?) -> Unit
) {
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    // A non-null recipeId selects the edit wording, and null selects the create wording; the
    // cancel label below follows the same rule.
    val text = if (viewState.recipeId != null) {
        R.string.cookbook_edit_recipe_delete_draft_dialog_text
    } else {
        R.string.cookbook_create_recipe_delete_draft_dialog_text
    }
    val cancelButtonText = if (viewState.recipeId != null) {
        R.string.cookbook_discard_recipe_delete_draft_dialog_cancel
    } else {
        R.string.cookbook_create_recipe_delete_draft_dialog_cancel
    }

    CkActionDialog(
        title = stringResource(R.string.cookbook_create_recipe_delete_draft_dialog_title),
        text = stringResource(text),
        onDismissRequest = onReturnAction,
        dismissText = stringResource(cancelButtonText),
        confirmText = stringResource(R.string.cookbook_create_recipe_delete_draft_dialog_confirm),
        // Cancelling the deletion resumes the existing draft
        onDismiss = remember(viewModel, onReturnAction, onNavigateToRecipeCreate, viewState) {
            {
                viewModel.onTrackDraftResume()
                onReturnAction()
                // Passes draftRecipeId, which the store tracks, so the resumed screen opens the
                // draft that is already in progress.
                onNavigateToRecipeCreate(viewState.collectionId, viewState.draftRecipeId)
            }
        },
        onConfirm = remember(viewModel, onReturnAction, onNavigateToRecipeCreate, viewState) {
            {
                // The draft is cleared before navigating so the recipe-create screen starts
                // without it; recipeId comes from the navigation arguments and does not change
                // when the draft is cleared.
                viewModel.clearRecipeDraft()
                viewModel.onTrackDiscardDraft()
                onReturnAction()
                onNavigateToRecipeCreate(viewState.collectionId, viewState.recipeId)
            }
        }
    )
}

@Preview
@Composable
private fun RecipeCreateDeleteDraftDialogPreview() = AppTheme {
    RecipeCreateDeleteDraftDialog(
        viewModel = RecipeCreateDeleteDraftDialogViewModel(
            store = createStore(appReducer, AppState()),
            savedStateHandle = SavedStateHandle()
        ),
        onReturnAction = {},
        onNavigateToRecipeCreate = { _, _ -> }
    )
}
