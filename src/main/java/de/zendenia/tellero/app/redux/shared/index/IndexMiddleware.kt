/*
 * Middleware that maps StartIndex to IndexFeature.start with its title and url, and StopIndex to
 * IndexFeature.stop.
 */
package de.zendenia.tellero.app.redux.shared.index

import de.zendenia.tellero.app.redux.app.AppState
import org.obratra.Middleware
import org.obratra.middleware

class IndexMiddleware(
        private val indexFeature: IndexFeature) {
    val all: Middleware<AppState> = middleware { _, next, action ->
        when (action) {
            is StartIndex -> {
                indexFeature.start(action.title, action.url)
            }

            is StopIndex -> {
                indexFeature.stop()
            }
        }

        // Every action reaches next, after any indexing call has already run.
        next(action)
    }
}
