/*
 * Turns a successful note-save response into app state: it shows a success snackbar, dispatches
 * CookbookRecipeNoteSaveSuccess, then updates the recipe's cookbook info through the middleware.
 * The recipe id and note come from the action given at construction, so the notification's
 * contents are not read.
 */
package de.zendenia.tellero.app.redux.cookbook

import de.tellero.api.model.notification.ApiAbstractNotification
import de.tellero.component.snackbar.ShowSnackbar
import de.tellero.foundation.dsy.element.snackbar.CkSnackbarDisplayModel
import de.zendenia.R
import de.zendenia.tellero.app.redux.app.AppState
import kotlinx.coroutines.flow.FlowCollector
import org.obratra.TypedStore

internal class CookbookRecipeNoteSaveCollector(
    private val store: TypedStore<AppState, Any>,
    private val action: CookbookRecipeNoteSave,
    private val middleware: CookbookMiddleware
) : FlowCollector<ApiAbstractNotification> {
    override suspend fun emit(notification: ApiAbstractNotification) {
        store.dispatch(
            ShowSnackbar(
                model = CkSnackbarDisplayModel.StringResource(
                    id = R.string.cookbook_recipe_note_saved,
                    category = CkSnackbarDisplayModel.Category.Success
                )
            )
        )
        // Dispatched after the snackbar and before the middleware call, so the saved note reaches
        // the store first.
        store.dispatch(CookbookRecipeNoteSaveSuccess(action.recipeId, action.note))
        middleware.setRecipeCookbookInfo(
            store,
            action.recipeId,
            true,
            action.note
        )
    }
}
