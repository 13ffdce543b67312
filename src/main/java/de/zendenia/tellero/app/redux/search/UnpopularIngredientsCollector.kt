/*
 * Dispatches each action emitted into it straight to the store, so success or failure actions
 * emitted through this collector reach the store unchanged.
 */
package de.zendenia.tellero.app.redux.search

import de.tellero.foundation.redux.CkAction
import kotlinx.coroutines.flow.FlowCollector
import org.obratra.TypedStore

internal class UnpopularIngredientsCollector(
        private val store: TypedStore<*, CkAction>
) : FlowCollector<CkAction> {

    override suspend fun emit(value: CkAction) {
        store.dispatch(value)
    }

}
