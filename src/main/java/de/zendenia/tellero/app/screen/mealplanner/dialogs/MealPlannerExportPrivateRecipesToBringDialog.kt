/*
 * Shows a confirm/cancel action dialog about exporting meal plan recipes to Bring, with all texts
 * taken from string resources. Confirming calls the view model's onConfirm and then onBack, while
 * dismissing only calls onBack.
 */
package de.zendenia.tellero.app.screen.mealplanner.dialogs

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.SavedStateHandle

import de.tellero.foundation.dsy.dialog.CkActionDialog
import de.zendenia.R
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.app.appReducer

import org.obratra.createStore

@Composable
fun MealPlannerExportPrivateRecipesToBringDialog(viewModel: MealPlannerExportPrivateRecipesToBringDialogViewModel, onBack: () -> Unit) {
    // In onConfirm the export runs before onBack, so the dispatch reads the view model's current
    // state before navigation back starts.
    CkActionDialog(
        title = stringResource(id = R.string.mealplanner_bring_dialog_title),
        text = stringResource(id = R.string.mealplanner_bring_dialog_text),
        dismissText = stringResource(id = R.string.common_cancel),
        confirmText = stringResource(id = R.string.common_next),
        onConfirm = {
            viewModel.onConfirm()
            onBack()
        },
        onDismiss = onBack
    )
}

@Preview
@Composable
private fun MealPlannerEditNoteDialogPreview() {
    // The preview builds its own store from appReducer and a default AppState with an empty
    // SavedStateHandle, so it needs no app wiring.
    val store = createStore(appReducer, AppState())
    MealPlannerEditNoteDialog(MealPlannerEditNoteDialogViewModel(store, SavedStateHandle()), {})
}
