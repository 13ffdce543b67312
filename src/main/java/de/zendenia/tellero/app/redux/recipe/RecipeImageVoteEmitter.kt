/*
 * Acts as a flow collector that dispatches each collected action to the store unchanged, in the
 * order the flow emits them.
 */
package de.zendenia.tellero.app.redux.recipe

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.redux.app.AppState
import kotlinx.coroutines.flow.FlowCollector
import org.obratra.TypedStore

internal class RecipeImageVoteEmitter(
    private val store: TypedStore<AppState, Any>,
) : FlowCollector<CkAction> {

    override suspend fun emit(
        value: CkAction
    ) {
        store.dispatch(value)
    }
}
