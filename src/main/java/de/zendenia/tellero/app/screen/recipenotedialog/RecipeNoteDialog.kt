/*
 * Shows a dialog for editing a recipe note. The view model's state supplies the starting text, and
 * a local editable field holds the user's changes. Saving passes the edited text to onSave, either
 * from the confirm button or from the keyboard's Done action, while dismissing calls onCancel
 * without it. A focus requester links the text area to an effect that focuses it when the dialog
 * appears. A preview builds the view model from a fresh store and a saved-state handle.
 */
package de.zendenia.tellero.app.screen.recipenotedialog

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.android.awaitFrame
import org.obratra.createStore
import de.tellero.foundation.dsy.dialog.CkActionDialog
import de.tellero.foundation.dsy.element.textinput.CkTextArea
import de.tellero.foundation.dsy.element.textinput.CkTextInputLabel
import de.tellero.foundation.dsy.res.AppTheme
import de.tellero.foundation.dsy.res.Dimens
import de.zendenia.R
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.app.appReducer

@Composable
fun RecipeNoteDialog(viewModel: RecipeNoteDialogViewModel, onSave: (note: String) -> Unit, onCancel: () -> Unit) {
    val state by viewModel.viewState.collectAsStateWithLifecycle()
    // Keyed on the state's note, so a new note from the view model drops local edits. The saver
    // keeps text and cursor across configuration changes. The selection starts collapsed at the
    // end: for the note "Salt" the cursor sits at 4.
    var note by rememberSaveable(stateSaver = TextFieldValue.Saver, key = state.recipeNote) {
        mutableStateOf(TextFieldValue(text = state.recipeNote, selection = TextRange(state.recipeNote.length)))
    }
    // Remembered so that the requester attached to the text area's content modifier and the one
    // the effect calls are the same instance across recompositions.
    val focusRequester = remember { FocusRequester() }
    CkActionDialog(
        dismissText = stringResource(R.string.common_cancel),
        confirmText = stringResource(R.string.common_save),
        onConfirm = { onSave(note.text) },
        onDismiss = onCancel,
    ) {
        // In the dialog's own content, which its window composes later than this function. Keyed on
        // Unit, so focus is requested once when the dialog enters composition, not on every
        // recomposition.
        LaunchedEffect(Unit) {
            // Wait one frame so the text area is attached before it takes focus
            awaitFrame()
            focusRequester.requestFocus()
        }
        Text(text = stringResource(R.string.cookbook_recipe_note_title), style = MaterialTheme.typography.h3)
        Spacer(modifier = Modifier.height(Dimens.size_16))
        CkTextInputLabel(text = stringResource(R.string.cookbook_recipe_note_subtitle))
        // onValueChange must write back into note, or typed text would not appear. onDone saves
        // exactly like the confirm button, reading note.text at the moment it is pressed.
        CkTextArea(
            value = note,
            onValueChange = { note = it },
            modifier = Modifier.fillMaxWidth(),
            contentModifier = Modifier
                .height(Dimens.size_128)
                .focusRequester(focusRequester),
            placeholder = stringResource(R.string.cookbook_recipe_note_hint2),
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Sentences
            ),
            keyboardActions = KeyboardActions(
                onDone = { onSave(note.text) }
            )
        )
    }
}

@Preview
@Composable
private fun RecipeNoteDialogPreview() {
    // A store from the app reducer and a default AppState, so the preview runs without app wiring.
    val store = createStore(appReducer, AppState())
    // The saved-state handle holds "123" under the destination's recipe id argument name.
    val viewModel = RecipeNoteDialogViewModel(
        store = store,
        savedStateHandle = SavedStateHandle(
            mapOf(RecipeNoteDialogDestination.recipeIdArg.name to "123")
        )
    )
    // Wrapped in AppTheme so the dialog's themed styles and dimensions resolve in the preview.
    AppTheme {
        RecipeNoteDialog(
            viewModel = viewModel,
            onSave = {},
            onCancel = {},
        )
    }
}
