/*
 * Keeps a view model derived from the store in sync and pushes it to a subscriber and to lifecycle
 * callbacks. subscribe must run first, because it converts the current state, registers a store
 * listener that reconverts on every change, and initialises the lateinit fields that start,
 * resume, stop and destroy read. With distinct set, an unchanged model is not sent again.
 */
package de.zendenia.tellero.app.redux.common

import de.zendenia.tellero.app.redux.app.AppState
import org.obratra.Store

/**
 * Simplified connector between redux StoreState and DisplayModel.
 */
class StoreConnector<V : StoreViewModel>(
  /**
   * Converter function that takes the store's current state and returns a
   * corresponding view model.
   */
  private val converter: (Store<AppState>) -> V,
  /**
   * If the subscriber should only be notified of state changes when their view model
   * contents have changed.
   */
  private val distinct: Boolean = true,
  private val onStart: (V) -> Unit = {},
  private val onResume: (V) -> Unit = {},
  private val onStop: (V) -> Unit = {},
  private val onInit: (V) -> Unit = {},
  private val onFirstInit: (V) -> Unit = {},
  private val onLastDestroy: (V) -> Unit = {},
  private val onViewModelUpdated: (V) -> Unit = {}
) {

  private lateinit var viewModel: V

  private lateinit var unsubscribeStore: () -> Unit

  private lateinit var stateChangedSubscriber: (V) -> Unit

  fun subscribe(isRestart: Boolean = false, store: Store<AppState>, stateChangedSubscriber: (V) -> Unit) {
    this.stateChangedSubscriber = stateChangedSubscriber
    val previous: V? = if (this::viewModel.isInitialized) viewModel else null
    convertAndSetViewModel(store)
    // On resubscription the conversion skips an equal model, so it is sent here to the new
    // subscriber directly.
    if (previous != null && distinct && previous == viewModel) {
      stateChangedSubscriber.invoke(viewModel)
    }
    subscribeToStore(store)

    if (!isRestart) {
      onFirstInit.invoke(viewModel)
    }
    onInit.invoke(viewModel)
  }

  fun unsubscribe() {
    // The subscriber is replaced with a no-op before leaving the store, so later conversions no
    // longer reach the old subscriber.
    stateChangedSubscriber = {}
    unsubscribeStore()
  }

  fun destroy() {
    onLastDestroy.invoke(viewModel)
  }

  fun start() {
    onStart.invoke(viewModel)
  }

  fun resume() {
    onResume.invoke(viewModel)
  }

  fun stop() {
    onStop.invoke(viewModel)
  }

  private fun convertAndSetViewModel(store: Store<AppState>) {
    val newModel = converter.invoke(store)
    // A non-distinct connector notifies on every store change, even when the new model is equal to
    // the old one.
    if (this::viewModel.isInitialized && distinct && viewModel == newModel) {
      return
    }

    viewModel = newModel
    stateChangedSubscriber.invoke(viewModel)
    onViewModelUpdated.invoke(viewModel)
  }

  private fun subscribeToStore(store: Store<AppState>) {
    unsubscribeStore = store.subscribe { convertAndSetViewModel(store = store) }
  }
}
