/*
 * Turns a store into a StateFlow of mapped view states and runs a change callback for each
 * distinct value.
 */
package de.tellero.foundation.redux

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import de.tellero.foundation.logging.androidlogger.plusError
import de.tellero.foundation.logging.logger.CkLogPriority
import de.tellero.foundation.logging.logger.CkLogger
import de.tellero.foundation.logging.logger.className
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.obratra.TypedStore

/**
 * Holds a portion of [CkAppState].
 *
 * This interface provides no methods.
 */
public interface CkViewState

/**
 * Sends one view state into the flow's channel and returns the send result. A failed send, for
 * example into a closed channel, is recorded to Crashlytics and logged rather than thrown.
 */
private fun <T : CkViewState> ProducerScope<T>.tryUpdateState(
    update: T
): ChannelResult<Unit> {
    return trySendBlocking(update).apply {
        exceptionOrNull()?.let { error ->
            Firebase.crashlytics.recordException(error)
            val logger = CkLogger.instance
            if (logger.isLoggable(CkLogPriority.Error)) {
                logger.log(CkLogPriority.Error, className(), null.plusError(error))
            }
        }
    }
}

/**
 * The first state is mapped once, eagerly, and used both as the StateFlow's initial value and as
 * the first emission. Later emissions are remapped from the current store state on each change.
 */
fun <T : CkViewState, S : Any> TypedStore<S, *>.subscribeAsStateFlow(
    scope: CoroutineScope,
    mapViewState: S.() -> T,
    onViewStateChanged: (viewState: T, isInitial: Boolean) -> Unit
): StateFlow<T> {
    var isInitial = true
    var viewStateChangedJob: Job? = null
    val initialState = mapViewState(state)
    return callbackFlow<T> {
        // On the first collection this reuses initialState; once isInitial has turned false, a
        // restarted collection maps afresh.
        tryUpdateState(if (isInitial) initialState else mapViewState(state))
        val unsubscribe = subscribe { tryUpdateState(mapViewState(state)) }
        // Unsubscribes from the store when collection is cancelled, for example when the last
        // subscriber leaves.
        awaitClose { unsubscribe() }
    }
        .buffer(
            capacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST,
        )
        .distinctUntilChanged()
        .onEach { viewState ->
            viewStateChangedJob?.cancel()
            // Any pending callback for an older state is cancelled, so only the newest state is
            // reported.
            viewStateChangedJob = scope.launch {
                onViewStateChanged(viewState, isInitial)
                // Set only after the first callback runs, so exactly one call sees true unless
                // that job was cancelled first.
                isInitial = false
            }
        }
        .onCompletion {
            // Stops a pending callback once the upstream ends.
            viewStateChangedJob?.cancel()
        }
        .stateIn(scope = scope, started = SharingStarted.WhileSubscribed(), initialValue = initialState)
}
