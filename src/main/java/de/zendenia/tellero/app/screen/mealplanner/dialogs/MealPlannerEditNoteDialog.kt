/*
 * Shows a dialog for creating or editing the note of one meal planner day, driven by the view
 * model's state. The composable collects that state in a lifecycle-aware way. It chooses the title
 * by whether a note already exists and sends save clicks to viewModel.onSave. While the update is
 * loading, the dialog shows a loading state. Once the update result becomes Success, it leaves
 * through onBack.
 */
package de.zendenia.tellero.app.screen.mealplanner.dialogs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.dsy.element.textinput.validators.MaxCharactersValidator
import de.tellero.foundation.dsy.element.textinput.validators.NotBlankValidator
import de.tellero.foundation.dsy.element.textinput.validators.rememberCkTextInputValidator
import de.zendenia.R
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.app.appReducer
import de.zendenia.tellero.app.screen.compose.composables.dialog.CkTextAreaDialogContent

import org.obratra.createStore

@Composable
fun MealPlannerEditNoteDialog(viewModel: MealPlannerEditNoteDialogViewModel, onBack: () -> Unit) {

    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    // Close the dialog once the note has been saved
    LaunchedEffect(viewState.updatedNote) {
        // The effect is keyed on updatedNote, so it runs again only when that status changes. The
        // view model dispatches MealPlanNoteUpdateStatusReset in its init, before this effect
        // first runs.
        if (viewState.updatedNote is AsyncResult.Success) {
            onBack()
        }
    }
    // Only a null note picks the create title. A note that exists but has empty text still gets
    // the edit title.
    val title = stringResource(if (viewState.initialNote == null) R.string.mealplanner_note_create else R.string.mealplanner_note_edit)
    // The same text is used for the text area and as the validator's initial text, so both start
    // from the same value.
    val noteText = viewState.initialNote?.text.orEmpty()
    val positiveButtonText = stringResource(R.string.common_save)
    val negativeButtonText = stringResource(R.string.common_cancel)
    // remember(viewModel) keeps one method reference across recompositions. The combined validator
    // rejects blank input and anything over 150 characters, so a 151-character note fails.
    CkTextAreaDialogContent(
        title = title,
        currentText = noteText,
        positiveButtonText = positiveButtonText,
        negativeButtonText = negativeButtonText,
        onPositiveButtonClick = remember(viewModel) { viewModel::onSave },
        onNegativeButtonClick = onBack,
        isLoading = viewState.updatedNote is AsyncResult.Loading,
        textInputValidator = rememberCkTextInputValidator(
            validator = NotBlankValidator() +
                MaxCharactersValidator(
                    allowedCharacters = 150,
                    errorTextRes = R.string.error_max_characters_exceeded,
                ),
            initialText = noteText,
        ),
    )
}

/**
 * The preview runs against a store built from appReducer and a default AppState.
 */
@Preview
@Composable
private fun MealPlannerEditNoteDialogPreview() {
    MealPlannerEditNoteDialog(
        viewModel = MealPlannerEditNoteDialogViewModel(
            store = createStore(appReducer, AppState()),
            savedStateHandle = SavedStateHandle(),
        ),
        onBack = {},
    )
}
