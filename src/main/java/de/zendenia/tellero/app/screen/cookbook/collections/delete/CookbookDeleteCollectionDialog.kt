/*
 * Shows a confirm dialog for deleting a cookbook collection, driven by the view model's state
 * flow. Confirming calls the view model's delete. While the delete is Loading, the dialog stays
 * open with the confirm action marked in progress. It closes through onReturnAction once the
 * delete ends in Success or Failure, or when the user dismisses it.
 */
package de.zendenia.tellero.app.screen.cookbook.collections.delete

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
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
fun CookbookDeleteCollectionDialog(
    viewModel: CookbookDeleteCollectionViewModel,
    onReturnAction: () -> Unit
) {
    val state = viewModel.viewState.collectAsStateWithLifecycle()
    // The effect is keyed on the progress, so it reruns on each change. Both terminal results
    // close the dialog, a failure included.
    LaunchedEffect(state.value.deleteProgress) {
        if (state.value.deleteProgress is AsyncResult.Success || state.value.deleteProgress is AsyncResult.Failure) onReturnAction()
    }
    CkActionDialog(
        title = stringResource(R.string.cookbook_collection_delete_dialog_title),
        text = stringResource(
            R.string.cookbook_collection_delete_dialog_text,
            state.value.collection?.name.orEmpty()
        ),
        dismissText = stringResource(R.string.cookbook_collection_delete_dialog_cancel),
        confirmText = stringResource(R.string.cookbook_collection_delete_dialog_confirm),
        onConfirm = viewModel::onDeleteCollection,
        onDismiss = onReturnAction,
        actionInProgress = state.value.deleteProgress is AsyncResult.Loading,
        confirmButtonColors = CkButtonDefaults.dangerColors()
    )
}

@Composable
private fun CookbookDeleteCollectionDialogPreview() {
    val store = createStore(appReducer, AppState())
    // The view model reads this argument with a non-null assertion, so the preview must set it.
    val stateHandle = SavedStateHandle().apply {
        set(CookbookDeleteCollectionDialogDestination.collectionIdArg.name, "1234123")
    }
    CookbookDeleteCollectionDialog(
        CookbookDeleteCollectionViewModel(
            store,
            stateHandle
        ),
        {}
    )
}
