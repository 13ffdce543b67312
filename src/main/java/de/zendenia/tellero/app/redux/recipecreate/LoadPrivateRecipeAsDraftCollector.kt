/*
 * Passes each action emitted to it straight to the store's dispatch, so emitted actions reach the
 * app state one at a time and in order.
 */
package de.zendenia.tellero.app.redux.recipecreate

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.redux.app.AppState
import kotlinx.coroutines.flow.FlowCollector
import org.obratra.TypedStore

internal class LoadPrivateRecipeAsDraftCollector(
    private val store: TypedStore<AppState, CkAction>,
) : FlowCollector<CkAction> {

    override suspend fun emit(value: CkAction) {
        store.dispatch(value)
    }
}
