/*
 * Bridges a typed redux store to UI code by exposing a StateFlow of view state that subclasses
 * derive from the app state. Actions flow back to the store through dispatch.
 */
package de.tellero.foundation.redux

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.StateFlow

import org.obratra.TypedStore

public abstract class CkViewModel<S : CkAppState, VS : CkViewState>(
    private val store: TypedStore<S, CkAction>,
    @Suppress("UNUSED_PARAMETER") savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * Lazy, so the store subscription starts only on first access and lives in viewModelScope.
     */
    public val viewState: StateFlow<VS> by lazy {
        store.subscribeAsStateFlow(
            scope = viewModelScope,
            mapViewState = ::mapViewState,
            onViewStateChanged = ::onViewStateChanged
        )
    }
    protected fun dispatch(action: CkAction) {
        store.dispatch(action)
    }
    /**
     * Called for the initial state and for every store change, so it should be cheap.
     */
    public abstract fun mapViewState(appState: S): VS

    /**
     * Notify when a viewState is changed.
     */
    protected open fun onViewStateChanged(viewState: VS, isInitial: Boolean) {
        // Left empty to avoid forcing implementers of CkViewModel to implement it
    }
}
