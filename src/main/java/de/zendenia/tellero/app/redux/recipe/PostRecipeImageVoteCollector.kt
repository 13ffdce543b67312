/*
 * Forwards every action collected from a flow straight to the store's dispatch, so flow emissions
 * become store actions.
 */
package de.zendenia.tellero.app.redux.recipe

import de.tellero.foundation.redux.CkAction
import kotlinx.coroutines.flow.FlowCollector
import org.obratra.TypedStore

class PostRecipeImageVoteCollector(private val store: TypedStore<*, Any>) : FlowCollector<CkAction> {
    override suspend fun emit(value: CkAction) {
        store.dispatch(value)
    }
}
