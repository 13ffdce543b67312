/*
 * Turns each list of collections loaded for a recipe into a success action for the store, tagged
 * with the load action's recipe id.
 */
package de.zendenia.tellero.app.redux.rezept

import de.zendenia.tellero.app.redux.kochbuch.KochbuchState
import de.zendenia.tellero.app.redux.kochbuch.SammlungenFuerRezeptSuccess
import kotlinx.coroutines.flow.FlowCollector
import org.obratra.Store

class RezeptSammlungCollector(
    private val store: Store<*>,
    private val action: RezeptSammlungLoad
) : FlowCollector<List<KochbuchState.Sammlung>> {
    override suspend fun emit(value: List<KochbuchState.Sammlung>) {
        store.dispatch(SammlungenFuerRezeptSuccess(action.recipeId, value))
    }
}
