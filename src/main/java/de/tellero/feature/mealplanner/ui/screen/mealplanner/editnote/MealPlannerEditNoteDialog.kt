/*
 * Shows a text-area dialog for creating or editing a day's meal-plan note and closes it after a
 * successful save. The title and the prefilled text depend on whether the view state holds an
 * initial note. Saving goes through the view model, and the update progress drives the loading
 * indicator and the call to onBack on success.
 */
package de.tellero.feature.mealplanner.ui.screen.mealplanner.editnote

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import de.tellero.feature.mealplanner.R
import de.tellero.feature.mealplanner.ui.element.CkTextAreaDialogContent
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.dsy.element.textinput.validators.MaxCharactersValidator
import de.tellero.foundation.dsy.element.textinput.validators.NotBlankValidator
import de.tellero.foundation.dsy.element.textinput.validators.rememberCkTextInputValidator

@Composable
public fun MealPlannerEditNoteDialog(
    viewModel: MealPlannerEditNoteDialogViewModel,
    onBack: () -> Unit,
) {
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()

    // Keyed on updatedNote, so onBack runs once the save result turns Success, not while it is
    // Loading.
    LaunchedEffect(viewState.updatedNote) {
        if (viewState.updatedNote is AsyncResult.Success) onBack()
    }

    CkTextAreaDialogContent(
        title = stringResource(
            if (viewState.initialNote == null) R.string.mealplanner_note_create else R.string.mealplanner_note_edit,
        ),
        textToEdit = viewState.initialNote?.text ?: "",
        dismissText = stringResource(R.string.mealplanner_cta_cancel),
        confirmText = stringResource(R.string.mealplanner_cta_save),
        onSave = viewModel::onSave,
        onDismiss = onBack,
        isLoading = viewState.updatedNote is AsyncResult.Loading,
        textValidator = rememberCkTextInputValidator(
            NotBlankValidator() + MaxCharactersValidator(
                maxCharacters = 150,
                errorMessageId = de.tellero.foundation.dsy.R.string.error_max_characters_exceeded,
            ),
            viewState.initialNote?.text.orEmpty(),
        ),
    )
}
