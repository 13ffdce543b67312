/*
 * Intercepts InspirationLoad actions, fetches inspiration for the requested content type on the io
 * context, and dispatches InspirationLoadSuccess or InspirationLoadFailure back to the store. The
 * fetch runs in a newly launched coroutine, so the load action is passed on to the next middleware
 * without waiting for a result. Every other action passes straight through.
 */
package de.zendenia.tellero.app.redux.inspiration

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

import de.tellero.api.client.CkApiClient
import de.tellero.foundation.logging.androidlogger.plusError
import de.tellero.foundation.logging.logger.CkLogPriority
import de.tellero.foundation.logging.logger.CkLogger
import de.tellero.foundation.logging.logger.className
import de.tellero.foundation.util.coroutine.CoroutineContextProvider
import de.zendenia.tellero.app.model.inspiration.map
import de.zendenia.tellero.app.redux.app.AppState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

import org.obratra.TypedStore
import org.obratra.middleware

class InspirationMiddleware(private val api: CkApiClient, private val coroutineContextProvider: CoroutineContextProvider) {
    /**
     * Only InspirationLoad is handled here, and it is still forwarded once the fetch has been
     * launched.
     */
    val all = middleware<AppState> { store, next, action ->
        when (action) {
            is InspirationLoad -> inspirationLoad(store, action, next)
            else -> next(action)
        }
    }

    private fun inspirationLoad(
        store: TypedStore<AppState, Any>,
        action: InspirationLoad,
        next: (Any) -> Any
    ) {
        // Collection and dispatch run on the main context, and flowOn shifts only the upstream API
        // call to io.
        CoroutineScope(coroutineContextProvider.main).launch {
            flow {
                // Each content type selects one API call, and its result is mapped before it is
                // emitted.
                when (action.contentType) {
                    InspirationState.ContentType.KOCHEN -> {
                        emit(api.inspiration.wasKocheIchHeute().map())
                    }
                    InspirationState.ContentType.BACKEN -> {
                        emit(api.inspiration.wasBackeIchHeute().map())
                    }
                }
            }
                .flowOn(coroutineContextProvider.io)
                .catch { e ->
                    Firebase.crashlytics.recordException(e)
                    // An exception from the API call or the mapping is reported to Crashlytics,
                    // logged, and turned into a failure action, so it does not escape the
                    // coroutine.
                    val priority = CkLogPriority.Error
                    val logger = CkLogger.instance
                    if (logger.isLoggable(priority)) {
                        logger.log(priority, className(), (null as String?).plusError(e))
                    }
                    store.dispatch(InspirationLoadFailure(action.contentType, e))
                }
                .collect { inspiration ->
                    store.dispatch(InspirationLoadSuccess(action.contentType, inspiration))
                }
        }

        // Forwarded without waiting for the launched fetch to finish.
        next(action)
    }
}
