/*
 * Backs the out-of-support dialog: on creation it dispatches an action to the store marking the
 * dialog as shown on startup. It maps app state into a view state holding the doomsday flag, the
 * device's Android release, and the title and description string resources chosen from that flag.
 */
package de.zendenia.tellero.app.screen.outofsupport

import android.os.Build
import androidx.lifecycle.SavedStateHandle
import de.tellero.foundation.redux.CkViewModel
import de.tellero.foundation.redux.CkViewState
import de.zendenia.R
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.settings.OutOfSupportDialogShownOnStartup
import de.zendenia.tellero.app.redux.settings.selectOutOfSupportDoomsDay
import org.obratra.TypedStore

class OutOfSupportDialogViewModel(
    store: TypedStore<AppState, Any>,
    savedStateHandle: SavedStateHandle
) : CkViewModel<AppState, OutOfSupportDialogViewModel.ViewState>(store, savedStateHandle) {

    /**
     * The title and description fields hold string resource IDs, not text, so the UI must resolve
     * them.
     */
    data class ViewState(
        val isDoomsDay: Boolean,
        val androidVersion: String,
        val title: Int,
        val description: Int
    ) : CkViewState

    init {
        // Runs once for each view-model instance, so a newly created instance dispatches the
        // action again.
        outOfSupportDialogShown(store)
    }

    private fun outOfSupportDialogShown(store: TypedStore<AppState, Any>) = store.dispatch(OutOfSupportDialogShownOnStartup(true))

    /**
     * Title and description follow the doomsday selector: doomsday texts when it is true, warning
     * texts otherwise. The version is the device's own release string.
     */
    override fun mapViewState(appState: AppState): ViewState {
        val isDoomsDay = selectOutOfSupportDoomsDay(appState)
        return ViewState(
            isDoomsDay = isDoomsDay,
            androidVersion = Build.VERSION.RELEASE,
            title = if (isDoomsDay) R.string.out_of_support_doomsday_title else R.string.out_of_support_warning_title,
            description = if (isDoomsDay) R.string.out_of_support_doomsday_description else R.string.out_of_support_warning_description
        )
    }
}
