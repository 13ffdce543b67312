/*
 * Backs the imprint screen with a view state built from the shared AppState store. Creating the
 * view model dispatches ImpressumLoad. mapViewState rebuilds the state from the store's imprint
 * text, and trackPI dispatches a tracking action. URL opening is delegated to an OpenUrlDelegate
 * that uses the same store's dispatch.
 */
package de.zendenia.tellero.app.screen.legal.imprint

import androidx.lifecycle.SavedStateHandle
import de.tellero.foundation.redux.CkViewModel
import de.tellero.foundation.redux.CkViewState
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.legal.ImpressumLoad
import de.zendenia.tellero.app.redux.legal.selectImprintText
import de.zendenia.tellero.app.redux.profile.tracking.ProfileTracking
import de.zendenia.tellero.app.screen.compose.composables.navigation.url.IOpenUrlDelegate
import de.zendenia.tellero.app.screen.compose.composables.navigation.url.OpenUrlDelegate
import org.obratra.TypedStore

class ImprintViewModel(
    store: TypedStore<AppState, Any>,
    savedStateHandle: SavedStateHandle
) : CkViewModel<AppState, ImprintViewModel.ImprintViewState>(
    store, savedStateHandle
),
    IOpenUrlDelegate by OpenUrlDelegate(store.dispatch) {

    data class ImprintViewState(
        val imprintText: String
    ) : CkViewState

    /**
     * Runs once per instance, so the load action is dispatched as soon as the view model is
     * created.
     */
    init {
        dispatch(ImpressumLoad())
    }

    override fun mapViewState(appState: AppState): ImprintViewState = ImprintViewState(appState.selectImprintText())

    fun trackPI() {
        dispatch(ProfileTracking.Imprint.PI)
    }
}
