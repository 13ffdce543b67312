/*
 * Reacts to the containment response that checkQuickSaveContainment emits for a deeplinked quick
 * save. If the response marks the action's recipe as contained, it only shows a warning snackbar.
 * Otherwise it passes the recipe id to the middleware's quickSaveFromDeeplink.
 */
package de.zendenia.tellero.app.redux.cookbook

import de.tellero.api.model.cookbook.CookbookCheckContainmentResponse
import de.tellero.component.snackbar.ShowSnackbar
import de.tellero.feature.cookbook.R
import de.tellero.foundation.dsy.element.snackbar.CkSnackbarDisplayModel
import de.zendenia.tellero.app.redux.app.AppState

import kotlinx.coroutines.flow.FlowCollector

import org.obratra.TypedStore

class QuickSaveContainmentCollector(
    private val store: TypedStore<AppState, Any>,
    private val middleware: CookbookMiddleware,
    private val action: QuickSaveFromDeeplinkInit) : FlowCollector<CookbookCheckContainmentResponse> {
    override suspend fun emit(value: CookbookCheckContainmentResponse) {
        when {
            // A missing entry for the recipe id, or a null or false containing flag, falls through
            // to saving. Only an explicit true blocks the save, and if ids repeat, the first match
            // decides.
            value.results.find { it.id == action.recipeId }?.containing == true -> {
                store.dispatch(ShowSnackbar(model = CkSnackbarDisplayModel.StringResource(
                    R.string.recipe_already_in_cookbook_snackbar,
                    category = CkSnackbarDisplayModel.Category.Warning
                )))
            }
            else -> middleware.quickSaveFromDeeplink(store, action.recipeId)
        }
    }
}
