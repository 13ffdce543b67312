/*
 * Runs one collection load: the interactor call runs on the io context, and its list is dispatched
 * by the collector; on failure the error is only logged and nothing is dispatched.
 */
package de.zendenia.tellero.app.redux.rezept

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import org.obratra.Store

internal class RezeptSammlungLoadEffect(
    private val middleware: RezeptMiddleware,
    private val action: RezeptSammlungLoad,
    private val store: Store<*>
) {
    suspend fun load() {
        flow {
            emit(RezeptSammlungFetch(middleware, action).fetch())
        }.flowOn(middleware.coroutineContextProvider.io)
            .catch { RezeptSammlungErrorHandler.handle(it) }
            .collect(RezeptSammlungCollector(store, action))
    }
}
