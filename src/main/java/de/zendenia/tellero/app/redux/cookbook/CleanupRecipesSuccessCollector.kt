/*
 * Turns a set of deleted recipe ids into two store actions: a success snackbar showing the count,
 * then CookbookCleanup.Success holding the same set.
 */
package de.zendenia.tellero.app.redux.cookbook

import de.tellero.component.snackbar.ShowSnackbar
import de.tellero.foundation.dsy.element.snackbar.CkSnackbarDisplayModel
import de.zendenia.tellero.app.redux.app.AppState
import kotlinx.coroutines.flow.FlowCollector
import org.obratra.TypedStore

internal class CleanupRecipesSuccessCollector(
    private val store: TypedStore<AppState, Any>,
) : FlowCollector<Set<String>> {

    override suspend fun emit(value: Set<String>) {
        store.dispatch(
            ShowSnackbar(
                model = CkSnackbarDisplayModel.Text(
                    text = "${value.size} Einträge gelöscht",
                    category = CkSnackbarDisplayModel.Category.Success,
                ),
            ),
        )
        store.dispatch(
            CookbookCleanup.Success(value),
        )
    }

}
