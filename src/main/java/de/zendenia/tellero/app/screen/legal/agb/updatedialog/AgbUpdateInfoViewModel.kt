/*
 * Backs the update info screen by loading terms data on creation, exposing whether postponing is
 * allowed, and turning button presses into store actions for confirming, postponing, cancelling,
 * warning on back and tracking. The postpone flag is read once from the navigation arguments and
 * never changes, so the view state ignores the app state. URL opening is handed to a delegate that
 * dispatches into the same store.
 */
package de.zendenia.tellero.app.screen.legal.agb.updatedialog

import androidx.lifecycle.SavedStateHandle
import de.tellero.api.model.user.ApiAgbSource
import de.tellero.component.snackbar.ShowSnackbar
import de.tellero.foundation.dsy.element.snackbar.CkSnackbarDisplayModel
import de.tellero.foundation.redux.CkViewModel
import de.tellero.foundation.redux.CkViewState
import de.zendenia.R
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.legal.AgbLoad
import de.zendenia.tellero.app.redux.legal.NewAgbCancel
import de.zendenia.tellero.app.redux.legal.NewAgbConfirm
import de.zendenia.tellero.app.redux.legal.NewAgbConfirmLater
import de.zendenia.tellero.app.redux.profile.tracking.ProfileTracking
import de.zendenia.tellero.app.screen.compose.composables.navigation.url.IOpenUrlDelegate
import de.zendenia.tellero.app.screen.compose.composables.navigation.url.OpenUrlDelegate
import org.obratra.TypedStore

class AgbUpdateInfoViewModel(
    store: TypedStore<AppState, Any>,
    savedStateHandle: SavedStateHandle
) : CkViewModel<AppState, AgbUpdateInfoViewModel.ViewState>(
    store,
    savedStateHandle
), IOpenUrlDelegate by OpenUrlDelegate(store.dispatch) {

    data class ViewState(
        val canDelay: Boolean
    ) : CkViewState

    /**
     * Throws if the navigation argument is missing, so the screen must be reached through the
     * destination's route or given the flag explicitly.
     */
    private val canDelayConfirmation: Boolean =
        savedStateHandle.get<Boolean>(AgbUpdateInfoDestination.canDelayArg.name)!!

    init {
        dispatch(AgbLoad())
    }

    override fun mapViewState(appState: AppState): ViewState =
        ViewState(canDelay = canDelayConfirmation)

    /**
     * Secondary action: postpones with the current time in milliseconds when allowed, and
     * otherwise dispatches a cancel.
     */
    fun askLaterOrCancel() {
        if (canDelayConfirmation) {
            askLater()
        } else {
            cancel()
        }
    }

    fun acceptChanges() {
        dispatch(NewAgbConfirm(ApiAgbSource.BANNER))
    }

    fun onBackPressed() = dispatch(
        ShowSnackbar(
            CkSnackbarDisplayModel.StringResource(
                id = R.string.agb_comparison_back_button_toast,
                category = CkSnackbarDisplayModel.Category.Warning
            )
        )
    )

    fun trackPi() = dispatch(ProfileTracking.TermsOfService.UpdateAgfPi)

    private fun cancel() {
        dispatch(NewAgbCancel())
    }

    private fun askLater() {
        dispatch(NewAgbConfirmLater(System.currentTimeMillis(), true))
    }
}
