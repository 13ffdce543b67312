/*
 * Shows a confirmation dialog for deleting a meal-plan day note, driven entirely by the view
 * model's state. The dialog collects the delete progress and shows the confirm action as busy
 * while that progress is Loading. It calls onClose once progress becomes Success. Confirm only
 * forwards to viewModel.onConfirm, which dispatches the delete; dismiss closes without dispatching
 * anything.
 */
package de.zendenia.tellero.app.screen.mealplanner.dialogs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.dsy.dialog.CkActionDialog
import de.tellero.foundation.dsy.element.button.CkButtonDefaults
import de.zendenia.R
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.app.appReducer

import org.obratra.createStore

@Composable
fun MealPlannerDeleteNoteDialog(
    viewModel: MealPlannerDeleteNoteViewModel,
    onClose: () -> Unit
) {
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()

    // Close the dialog once the deletion has succeeded
    LaunchedEffect(viewState.progress) {
        // The effect is keyed on progress, so it reruns only when progress changes; a Success
        // already present at first composition calls onClose at once.
        if (viewState.progress is AsyncResult.Success) {
            onClose()
        }
    }

    // Any progress other than Loading or Success leaves the buttons idle and the dialog open, so
    // the user can retry or cancel.
    CkActionDialog(
        title = stringResource(R.string.mealplanner_note_delete),
        text = stringResource(R.string.mealplanner_note_delete_text),
        dismissText = stringResource(R.string.common_cancel),
        confirmText = stringResource(R.string.common_delete),
        onDismiss = onClose,
        onConfirm = {
            viewModel.onConfirm()
        },
        actionInProgress = viewState.progress is AsyncResult.Loading,
        actionStyle = CkButtonDefaults.dangerColors(),
    )
}

@Preview
@Composable
private fun ActionDialogPreview() {
    val store = createStore(appReducer, AppState())
    val vm = MealPlannerDeleteNoteViewModel(store, SavedStateHandle())
    MealPlannerDeleteNoteDialog(vm, {})
}
