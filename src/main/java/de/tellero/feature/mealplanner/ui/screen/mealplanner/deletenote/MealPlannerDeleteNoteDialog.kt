/*
 * Shows a confirmation dialog for deleting a day's meal-plan note and closes itself once the
 * deletion succeeds. The view state is collected in a lifecycle-aware way. Confirming asks the
 * view model to dispatch the delete. The resulting progress drives the loading state of the
 * confirm button and the call to onClose.
 */
package de.tellero.feature.mealplanner.ui.screen.mealplanner.deletenote

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import de.tellero.feature.mealplanner.R
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.dsy.dialog.CkActionDialog
import de.tellero.foundation.dsy.element.button.CkButtonDefaults

@Composable
public fun MealPlannerDeleteNoteDialog(
    viewModel: MealPlannerDeleteNoteViewModel,
    onClose: () -> Unit,
) {
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()

    // Keyed on progress, so the effect reruns on each change. onClose fires only when progress
    // becomes Success, never while it is Loading or in any other state.
    LaunchedEffect(viewState.progress) {
        if (viewState.progress is AsyncResult.Success) onClose()
    }

    CkActionDialog(
        title = stringResource(R.string.mealplanner_note_delete),
        text = stringResource(R.string.mealplanner_note_delete_text),
        dismissText = stringResource(R.string.mealplanner_cta_cancel),
        confirmText = stringResource(R.string.mealplanner_cta_delete),
        onConfirm = {
            viewModel.onConfirm()
        },
        onDismiss = onClose,
        actionInProgress = viewState.progress is AsyncResult.Loading,
        confirmButtonColors = CkButtonDefaults.dangerColors(),
    )
}
