/*
 * Runs after a deeplinked recipe has been saved. For each notification it receives, it reloads the
 * latest saved recipes and shows a success snackbar. The notification's contents are never read.
 */
package de.zendenia.tellero.app.redux.cookbook

import de.tellero.api.model.notification.ApiAbstractNotification
import de.tellero.component.snackbar.ShowSnackbar
import de.tellero.feature.cookbook.R
import de.tellero.foundation.dsy.element.snackbar.CkSnackbarDisplayModel
import de.zendenia.tellero.app.redux.app.AppState

import kotlinx.coroutines.flow.FlowCollector

import org.obratra.TypedStore

class QuickSaveFromDeeplinkSavedCollector(private val store: TypedStore<AppState, Any>) : FlowCollector<ApiAbstractNotification> {
    override suspend fun emit(value: ApiAbstractNotification) {
        // Every emitted value triggers both dispatches. A flow that emits twice therefore reloads
        // twice and shows the snackbar twice.
        store.dispatch(CookbookLatestSavedRecipesLoad())
        store.dispatch(ShowSnackbar(model = CkSnackbarDisplayModel.StringResource(
            R.string.recipe_saved_in_cookbook_snackbar,
            category = CkSnackbarDisplayModel.Category.Success
        )))
    }
}
