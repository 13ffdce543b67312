/*
 * Redux middleware that, for each BrivitroLocationUpdate, starts a reverse-geocoding lookup in its
 * own coroutine scope and, once it finishes, dispatches BrivitroLocationUpdateSuccess with the
 * result. The action itself is always passed on to next unchanged. Only one lookup job is kept,
 * and a newer update cancels the older one. The geocoder call runs on the io context, while
 * collecting and dispatching run on the main context.
 */
package de.tellero.component.brivitro.redux

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import de.tellero.component.brivitro.bridge.IGeocoderBridge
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
     * Kept so the next update can cancel a lookup still running; null until the first update.
     */
    private var lookupJob: Job? = null

    val all = middleware<CkAppState> { store, next, action ->
        if (action is BrivitroLocationUpdate) {
            // Cancelling first stops a superseded lookup from dispatching its result once
            // cancellation takes effect.
            lookupJob?.cancel()
            lookupJob = updateLocation(store, action)
        }

        next(action)
    }

    private fun updateLocation(
        store: TypedStore<CkAppState, Any>,
        update: BrivitroLocationUpdate,
    ): Job = launch {
        flow {
            emit(
                geocoderBridge.findClosestMatchingLocalityForCoordinates(
                    update.longitude,
                    update.latitude,
                )
            )
        }
            .flowOn(coroutineContextProvider.io)
            // Failures are reported and swallowed; no success action is dispatched then.
            .catch {
                Firebase.crashlytics.recordException(it)
                val logger = CkLogger.instance
                // The isLoggable check skips building the log entry when error priority is
                // filtered out.
                if (logger.isLoggable(CkLogPriority.Error)) {
                    logger.log(CkLogPriority.Error, className(), null.plusError(it))
                }
            }
            .collect { store.dispatch(BrivitroLocationUpdateSuccess(it)) }
    }
}
