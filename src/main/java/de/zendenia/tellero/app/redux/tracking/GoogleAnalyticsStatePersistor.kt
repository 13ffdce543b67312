/*
 * Connects the tracking sub-state to the generic SubStatePersistor. The getter casts the store's
 * state to AppState to read trackingState; a store holding any other state type throws
 * ClassCastException. A loaded Result, success or failure, is wrapped in
 * GoogleAnalyticsTrackingStateRestored and dispatched.
 */
package de.zendenia.tellero.app.redux.tracking

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.persist.AppStateLoad
import de.zendenia.tellero.app.redux.persist.StorageEngine
import de.zendenia.tellero.app.redux.persist.SubStatePersistor
import de.zendenia.tellero.app.util.Result
import de.zendenia.tellero.app.util.coroutine.CoroutineContextProvider

import org.obratra.TypedStore

/**
 * Saving and restoring are only triggered by the action checks passed below, not by every state
 * change.
 */
class GoogleAnalyticsStatePersistor(
  storageEngine: StorageEngine,
  coroutineContextProvider: CoroutineContextProvider,
) : SubStatePersistor<TrackingState>(
  TrackingState::class.java,
  { it: TypedStore<*, *> -> (it.state as AppState).trackingState },
  { it: Result<TrackingState> -> GoogleAnalyticsTrackingStateRestored(it) },
  // persist whenever tracking gets disabled or initialised
  { it: Any -> it is GoogleAnalyticsDisable || it is GoogleAnalyticsInit },
  // restore on app state load
  { it: Any -> it is AppStateLoad },
  storageEngine,
  coroutineContextProvider,
)
