/*
 * Shows the confirmation dialog for removing a recipe from the meal plan, and the view model's
 * state decides how it behaves. The composable collects the view state in a lifecycle-aware way
 * and maps the delete progress onto the dialog. While progress is Loading, the delete action is
 * marked as in progress. When progress turns into Success, the dialog closes itself. Pressing
 * delete only asks the view model to dispatch the deletion. The close callback is passed straight
 * through for dismissal.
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
import de.tellero.foundation.dsy.dialog.CkActionDialog
import de.tellero.foundation.dsy.element.button.CkButtonDefaults
import de.zendenia.R
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.app.appReducer

import org.obratra.createStore

@Composable
fun MealPlannerDeleteRecipeDialog(
	viewModel: MealPlannerDeleteRecipeViewModel,
	onClose: () -> Unit
) {
	val state by viewModel.viewState.collectAsStateWithLifecycle()

	// The effect is keyed on progress, so it reruns only when the progress value changes and calls
	// onClose once for each change to Success, not on every recomposition.
	LaunchedEffect(state.progress) {
		if (state.progress is AsyncResult.Success) {
			onClose()
		}
	}

	CkActionDialog(
		title = stringResource(R.string.mealplanner_recipe_delete),
		text = stringResource(R.string.mealplanner_recipe_delete_text),
		actionText1 = stringResource(R.string.common_cancel),
		actionText2 = stringResource(R.string.common_delete),
		action2 = remember(viewModel, onClose) {
			{
				// The dialog stays open until the Success effect above closes it.
				viewModel.onConfirm()
			}
		},
		onCloseClick = onClose,
		actionInProgress = state.progress is AsyncResult.Loading,
		action2Colors = CkButtonDefaults.dangerColors()
	)
}

/**
 * The preview builds its view model on a new store from appReducer and a default AppState,
 * together with an empty SavedStateHandle.
 */
@Preview
@Composable
private fun ActionDialogPreview() {
	MealPlannerDeleteRecipeDialog(
		viewModel = MealPlannerDeleteRecipeViewModel(
			createStore(appReducer, AppState()),
			SavedStateHandle()
		),
		onClose = {}
	)
}
