/*
 * Backs the privacy policy screen by mapping the store's data privacy content into a one-field
 * view state. Unlike the imprint view model, it dispatches its load from onViewStateChanged on the
 * first state rather than at construction. Tracking and URL opening go through the same store
 * dispatch.
 */
package de.zendenia.tellero.app.screen.legal.privacy

import androidx.lifecycle.SavedStateHandle
import de.tellero.foundation.redux.CkViewModel
import de.tellero.foundation.redux.CkViewState
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.legal.DataPrivacyLoad
import de.zendenia.tellero.app.redux.legal.selectDataPrivacy
import de.zendenia.tellero.app.redux.profile.tracking.ProfileTracking
import de.zendenia.tellero.app.screen.compose.composables.navigation.url.IOpenUrlDelegate
import de.zendenia.tellero.app.screen.compose.composables.navigation.url.OpenUrlDelegate
import org.obratra.TypedStore

class DataPrivacyViewModel(
    store: TypedStore<AppState, Any>,
    savedStateHandle: SavedStateHandle
) : CkViewModel<AppState, DataPrivacyViewModel.DataPrivacyViewState>(
    store, savedStateHandle
), IOpenUrlDelegate by OpenUrlDelegate(store.dispatch) {

    data class DataPrivacyViewState(
        val dataPrivacyContent: String,
    ) : CkViewState


    override fun mapViewState(appState: AppState): DataPrivacyViewState =
        DataPrivacyViewState(appState.selectDataPrivacy())

    override fun onViewStateChanged(viewState: DataPrivacyViewState, isInitial: Boolean) {
        super.onViewStateChanged(viewState, isInitial)
        // Only the first view state triggers DataPrivacyLoad, so later state changes do not
        // dispatch it again. Call super before this check to keep the base class handling intact.
        if (isInitial) {
            dispatch(
                DataPrivacyLoad()
            )
        }
    }

    fun trackPI() {
        dispatch(ProfileTracking.PrivacyPolicy.PI)
    }
}
