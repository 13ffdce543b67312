/*
 * Turns each BrivitroLocationUpdate action into an asynchronous reverse-geocoding lookup, and
 * dispatches BrivitroLocationUpdateSuccess with the matching locality once it is found. The action
 * is always forwarded to the next middleware at once, so the reducer stores the coordinates before
 * the lookup finishes. Lookups run on the IO context and dispatch from the main context. The
 * SupervisorJob keeps one failed lookup from cancelling the scope.
 */
package de.tellero.component.ad.brivitro.redux

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import de.tellero.component.ad.brivitro.bridge.IGeocoderBridge
import de.tellero.foundation.logging.androidlogger.plusError
import de.tellero.foundation.logging.logger.CkLogPriority
import de.tellero.foundation.logging.logger.CkLogger
import de.tellero.foundation.logging.logger.className
import de.tellero.foundation.redux.CkAppState
import de.tellero.foundation.util.coroutine.CoroutineContextProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import org.obratra.TypedStore
import org.obratra.middleware

class BrivitroMiddleware(
    val geocoderBridge: IGeocoderBridge,
    private val coroutineContextProvider: CoroutineContextProvider,
) : CoroutineScope by CoroutineScope(SupervisorJob() + coroutineContextProvider.main) {

    /**
     * Holds only the most recent lookup, so a newer update can cancel an older one that is still
     * running.
     */
    private var lookupJob: Job? = null

    val all = middleware<CkAppState> { store, next, action ->
        if (action is BrivitroLocationUpdate) {
            // Cancels the older lookup first, so its result is not dispatched after a newer one
            // has started.
            lookupJob?.cancel()
            lookupJob = store.updateLocation(action)
        }
        // Runs on every action, including location updates, without waiting for the lookup.
        next(action)
    }

    /**
     * The lookup is launched in this middleware's own scope, not the caller's, so it outlives the
     * dispatch call that started it.
     */
    private fun TypedStore<CkAppState, Any>.updateLocation(action: BrivitroLocationUpdate): Job = launch {
        flow {
            // The bridge takes longitude first and latitude second.
            emit(geocoderBridge.findClosestMatchingLocalityForCoordinates(action.longitude.toDouble(), action.latitude.toDouble()))
        }
            .flowOn(coroutineContextProvider.io)
            .catch { throwable ->
                Firebase.crashlytics.recordException(throwable)
                // A failed lookup is recorded to Crashlytics and logged, and nothing is
                // dispatched, so the stored location keeps its previous value.
                val logger = CkLogger.instance
                if (logger.isLoggable(CkLogPriority.Error)) {
                    logger.log(CkLogPriority.Error, className(), null.plusError(throwable))
                }
            }
            .collect { location ->
                dispatch(BrivitroLocationUpdateSuccess(location))
            }
    }
}
