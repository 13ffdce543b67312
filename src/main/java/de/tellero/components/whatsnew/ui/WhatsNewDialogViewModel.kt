/*
 * Builds the what's-new dialog's view state and turns closing the dialog into a store action.
 * mapViewState reads the plus flag from the selector adapter, not from the given app state.
 * onCloseDialog dispatches a hide action to the store.
 */
package de.tellero.components.whatsnew.ui

import androidx.compose.runtime.Immutable
import androidx.lifecycle.SavedStateHandle

import de.tellero.components.whatsnew.redux.IWhatsNewSelectorAdapter
import de.tellero.components.whatsnew.redux.WhatsNewDialogHide
import de.tellero.foundation.redux.CkAppState
import de.tellero.foundation.redux.CkViewModel
import de.tellero.foundation.redux.CkViewState

import org.obratra.TypedStore

class WhatsNewDialogViewModel(
    store: TypedStore<CkAppState, Any>,
    savedStateHandle: SavedStateHandle,
    private val selectorAdapter: IWhatsNewSelectorAdapter,
) : CkViewModel<CkAppState, WhatsNewDialogViewModel.ViewState>(store, savedStateHandle) {

    override fun mapViewState(appState: CkAppState): ViewState {
        return ViewState(
            isPlusUser = selectorAdapter.isPlusUser,
        )
    }

    fun onCloseDialog() {
        dispatch(WhatsNewDialogHide())
    }

    /**
     * Marked immutable, which promises Compose that these properties never change after
     * construction.
     */
    @Immutable
    class ViewState(
        val isPlusUser: Boolean,
    ) : CkViewState
}
