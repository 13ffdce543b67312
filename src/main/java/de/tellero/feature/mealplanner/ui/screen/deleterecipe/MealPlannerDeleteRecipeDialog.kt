/*
 * Shows a confirmation dialog for deleting a recipe from the meal plan and drives it from the view
 * model's delete progress. Confirming asks the view model to dispatch the delete. While progress
 * is Loading, the dialog shows its action as in progress. Once progress turns into Success, the
 * dialog closes itself.
 */
package de.tellero.feature.mealplanner.ui.screen.deleterecipe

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
fun MealPlannerDeleteRecipeDialog(
    viewModel: MealPlannerDeleteRecipeViewModel,
    onClose: () -> Unit,
) {
    // Collection follows the lifecycle, so progress updates are only observed while the dialog is
    // at least started.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()

    // Keyed on progress, so the check reruns each time the progress value changes rather than on
    // every recomposition.
    LaunchedEffect(viewState.progress) {
        if (viewState.progress is AsyncResult.Success) {
            onClose()
        }
    }

    // onClose can be reached two ways: dismiss and the Success effect above.
    CkActionDialog(
        title = stringResource(R.string.mealplanner_recipe_delete),
        text = stringResource(R.string.mealplanner_recipe_delete_text),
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
