/*
 * Loads a recipe through the interactor and dispatches a success for each emitted result, then
 * triggers loading of its collection data. On a connection error it switches to the offline copy,
 * and on any other error it dispatches a failure that carries the recipe id.
 */
package de.zendenia.tellero.app.redux.rezept

import de.zendenia.tellero.app.error.DefaultErrorMapping
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import org.obratra.Store

internal suspend fun RezeptMiddleware.rezeptLoad(store: Store<*>, action: RezeptLoad) {
    flow {
        emitAll(recipeLoadInteractor.loadRecipeV4(action.recipeId))
    }.catch { cause ->
        // Without a connection fall back to the offline copy of the recipe
        if (DefaultErrorMapping.isNotConnected(cause)) {
            emitAll(loadOfflineRezeptFlow(action.recipeId, cause))
        } else {
            store.dispatch(RezeptLoadFailure(action.recipeId, Exception(cause)))
        }
    }.collect { result ->
        store.dispatch(RezeptLoadSuccess(result))

        result.recipeScreen?.also { recipeScreen ->
            visibleAction?.also { _ ->
                store.dispatch(RezeptFullyAvailable(recipeScreen, true))
                // Clearing visibleAction means the fully-available action is dispatched once, on
                // the first result that has a recipe screen.
                visibleAction = null
            }
        }
        // This runs for every collected result, including offline results emitted from the catch
        // block.
        store.dispatch(RezeptSammlungLoad(action.recipeId))
    }
}
