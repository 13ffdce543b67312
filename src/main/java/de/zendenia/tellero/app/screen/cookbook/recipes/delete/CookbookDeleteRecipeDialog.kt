/*
 * Shows a confirm-or-cancel dialog for removing a recipe from the cookbook, with its title and
 * body text taken from the view model's state. Pressing confirm asks the model to remove the
 * recipe and then closes the dialog through the same callback that cancel uses. The preview builds
 * a store and a saved-state handle with arguments so that the model can be built outside
 * navigation.
 */
package de.zendenia.tellero.app.screen.cookbook.recipes.delete

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import de.tellero.foundation.dsy.dialog.CkActionDialog
import de.tellero.foundation.dsy.element.button.CkButtonDefaults
import de.zendenia.R
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.app.appReducer

import org.obratra.createStore

@Composable
fun CookbookDeleteRecipeDialog(
    model: CookbookDeleteRecipeViewModel,
    onDismiss: () -> Unit,
) {
    // Collects the view-state flow only while the lifecycle is at least STARTED, so the title and
    // text recompose whenever the mapped state changes.
    val state by model.viewState.collectAsStateWithLifecycle()
    CkActionDialog(
        title = stringResource(id = state.titleId),
        text = stringResource(id = state.textId),
        dismissText = stringResource(id = R.string.common_cancel),
        confirmText = stringResource(id = R.string.common_delete),
        confirmButtonColors = CkButtonDefaults.dangerColors(),
        onConfirm = remember(model, onDismiss) {
            {
                // The removal is dispatched before onDismiss runs, so the dialog is closed only
                // after the removal has been sent; the enclosing lambda is remembered by model and
                // onDismiss, so it is rebuilt only when one of them changes.
                model.onRemoveRecipeFromCookbook()
                onDismiss()
            }
        },
        onDismiss = onDismiss,
    )
}

@Preview(showBackground = true)
@Composable
private fun CookbookDeleteCategoryDialogPreview() {
    // Default AppState and an empty handle filled with the argument keys the view model reads in
    // its constructor.
    val store = createStore(appReducer, AppState())
    val handle = SavedStateHandle()
    handle.set(CookbookDeleteRecipeDialogDestination.recipeIdArg.name, "123")
    handle.set(CookbookDeleteRecipeDialogDestination.isPrivateRecipeArg.name, true)
    handle.set(CookbookDeleteRecipeDialogDestination.isPlusRecipeArg.name, true)
    val model = CookbookDeleteRecipeViewModel(store, handle)
    CookbookDeleteRecipeDialog(model = model, onDismiss = remember { {} })
}
