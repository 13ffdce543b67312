/*
 * Sends screen view states to a tracker while the lifecycle is at least a minimum state: each
 * state is mapped to tracking data, repeats judged equivalent are dropped, nulls are skipped, and
 * the rest are passed to track.
 */
package de.zendenia.tellero.app.tracking

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import de.tellero.foundation.redux.CkViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

@SuppressLint("ComposableNaming")
@Composable
fun <V : CkViewState, T> StateFlow<V>.applyScreenDataTracker(
    tracker: IScreenDataTracker<V, T>,
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    minActiveState: Lifecycle.State = Lifecycle.State.RESUMED,
) {
    // Restarts the collection when the flow, lifecycle or minimum state changes.
    LaunchedEffect(this, lifecycleOwner.lifecycle, minActiveState) {
        collectTrackingData(tracker, lifecycleOwner, minActiveState)
    }
}

suspend fun <V : CkViewState, T> StateFlow<V>.collectTrackingData(
    tracker: IScreenDataTracker<V, T>,
    lifecycleOwner: LifecycleOwner,
    minActiveState: Lifecycle.State = Lifecycle.State.RESUMED,
) {
    // Collection restarts on each re-entry, and the StateFlow replays its current value, so that
    // value is tracked again after, for example, every resume.
    lifecycleOwner.repeatOnLifecycle(minActiveState) {
        this@collectTrackingData
            .buildTrackingFlow(tracker)
            .collect { tracker.track(it) }
    }
}

/**
 * Nulls are removed only after deduplication, so mapped values A, null, A still track A twice.
 */
fun <V : CkViewState, T> StateFlow<V>.buildTrackingFlow(
    tracker: IScreenDataTracker<V, T>,
): Flow<T> =
    map { tracker.map(it) }
        .distinctUntilChanged { current, previous -> tracker.areEquivalent(current, previous) }
        .filterNotNull()
