/*
 * Backs the benefits dialog. It exposes no view data, mapping every app state to an empty view
 * state, and its only action turns a login tap into a UserLoginOpen dispatched to the store.
 */
package de.zendenia.tellero.app.screen.cookbook.benefits

import androidx.lifecycle.SavedStateHandle

import de.tellero.foundation.redux.CkViewModel
import de.tellero.foundation.redux.EmptyViewState
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.user.UserLoginOpen

import org.obratra.TypedStore

class CookbookBenefitsDialogViewModel(
    store: TypedStore<AppState, Any>,
    savedStateHandle: SavedStateHandle
) : CkViewModel<AppState, EmptyViewState>(store, savedStateHandle) {

    override fun mapViewState(appState: AppState): EmptyViewState {
        return EmptyViewState()
    }

    fun onLogin() {
        dispatch(
            UserLoginOpen()
        )
    }
}
