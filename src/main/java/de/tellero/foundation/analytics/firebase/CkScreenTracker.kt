package de.tellero.foundation.analytics.firebase

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

@Composable
fun <VS, T> StateFlow<VS>.applyScreenDataTracker(
    tracker: IScreenDataTracker<VS, T>,
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    minActiveState: Lifecycle.State = Lifecycle.State.RESUMED
) {
    // A change of flow, lifecycle or minActiveState restarts collection.
    LaunchedEffect(this, lifecycleOwner.lifecycle, minActiveState) {
        collectTrackingData(tracker, lifecycleOwner, minActiveState)
    }
}

// tracks the mapped data whenever the lifecycle is at least in minActiveState
private suspend fun <VS, T> StateFlow<VS>.collectTrackingData(
    tracker: IScreenDataTracker<VS, T>,
    lifecycleOwner: LifecycleOwner,
    minActiveState: Lifecycle.State
) {
    // Collection is cancelled below minActiveState and rebuilt on re-entry; the StateFlow replays
    // its current value, so each resume tracks it again.
    lifecycleOwner.repeatOnLifecycle(minActiveState) {
        buildTrackingFlow(tracker).collect { tracker.track(it) }
    }
}

/**
 * Nulls are compared before filterNotNull removes them, so A, null, A tracks A twice.
 */
fun <VS, T> StateFlow<VS>.buildTrackingFlow(tracker: IScreenDataTracker<VS, T>): Flow<T & Any> = this
    // map it to a model we can distinct compare and track
    .map(tracker::map)
    // make sure to avoid tracking the same data more often than another data change
    .distinctUntilChanged(tracker::areEquivalent)
    // filter out null values
    .filterNotNull()
