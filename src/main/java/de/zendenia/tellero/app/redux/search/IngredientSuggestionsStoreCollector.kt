/*
 * Dispatches every action emitted by the ingredient-suggestion flow, success or failure, to the
 * store unchanged.
 */
package de.zendenia.tellero.app.redux.search

import de.tellero.foundation.redux.CkAction
import kotlinx.coroutines.flow.FlowCollector
import org.obratra.TypedStore

internal class IngredientSuggestionsStoreCollector(
    private val store: TypedStore<*, CkAction>,
) : FlowCollector<CkAction> {

    override suspend fun emit(value: CkAction) {
        store.dispatch(value)
    }
}
