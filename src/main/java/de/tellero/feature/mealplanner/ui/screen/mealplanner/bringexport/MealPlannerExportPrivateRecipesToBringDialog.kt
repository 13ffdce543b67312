/*
 * Shows a confirm/cancel dialog for the export of meal plan recipes. Confirming calls the view
 * model's onConfirm and then onBack; dismissing only calls onBack.
 */
package de.tellero.feature.mealplanner.ui.screen.mealplanner.bringexport

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import de.tellero.feature.mealplanner.R
import de.tellero.foundation.dsy.dialog.CkActionDialog

@Composable
fun MealPlannerExportPrivateRecipesToBringDialog(
    viewModel: MealPlannerExportPrivateRecipesToBringDialogViewModel,
    onBack: () -> Unit
) {

    CkActionDialog(
        title = stringResource(id = R.string.mealplanner_bring_dialog_title),
        text = stringResource(id = R.string.mealplanner_bring_dialog_text),
        dismissText = stringResource(id = R.string.mealplanner_cta_cancel),
        confirmText = stringResource(id = R.string.mealplanner_cta_next),
        onConfirm = remember(viewModel, onBack) {
            {
                // Runs before onBack, so the export is dispatched from the current view state
                // before the dialog is left.
                viewModel.onConfirm()

                onBack()
            }
        },
        onDismiss = onBack
    )
}
