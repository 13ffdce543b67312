/*
 * Builds the terms screen state from the app store. Creating the view model dispatches AgbLoad.
 * Each mapViewState call then reads the terms text, its effective date and the user's terms status
 * from AppState. A null text falls back to a string resource. The text is wrapped into HTML: a
 * stylesheet link before it, a date paragraph after it. Opening URLs is delegated to
 * OpenUrlDelegate, which uses the store's dispatch.
 */
package de.zendenia.tellero.app.screen.legal.agb

import androidx.lifecycle.SavedStateHandle

import de.tellero.foundation.redux.CkViewModel
import de.tellero.foundation.redux.CkViewState
import de.zendenia.R
import de.zendenia.tellero.app.model.user.User
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.legal.AgbLoad
import de.zendenia.tellero.app.redux.legal.selectAgbActiveFrom
import de.zendenia.tellero.app.redux.legal.selectAgbText
import de.zendenia.tellero.app.redux.profile.tracking.ProfileTracking
import de.zendenia.tellero.app.redux.user.selectUserAgbStatus
import de.zendenia.tellero.app.screen.compose.composables.navigation.url.IOpenUrlDelegate
import de.zendenia.tellero.app.screen.compose.composables.navigation.url.OpenUrlDelegate
import de.zendenia.tellero.app.service.ResourcesService

import org.obratra.TypedStore

class AgbViewModel(
    store: TypedStore<AppState, Any>,
    private val resourcesService: ResourcesService,
    savedStateHandle: SavedStateHandle
) : CkViewModel<AppState, AgbViewModel.ViewState>(store, savedStateHandle),
    IOpenUrlDelegate by OpenUrlDelegate(store.dispatch) {

    init {
        // Runs once per view model instance, before any state is mapped.
        dispatch(AgbLoad())
    }

    override fun mapViewState(appState: AppState): ViewState {
        val agbText = appState.selectAgbText() ?: resourcesService.string(R.string.agb_fallback)
        // A null date becomes an empty string, and that empty string is also put into the date
        // sentence below.
        val agbActiveFrom = appState.selectAgbActiveFrom().orEmpty()
        return ViewState(
            userAgbStatus = appState.selectUserAgbStatus(),
            agbText = agbText,
            agbActiveFrom = agbActiveFrom,
            htmlAgb = "<link rel=\"stylesheet\" type=\"text/css\" href=\"screen.css\" />" +
                            agbText
                                    .replace("\t", " ")
                                    .replace("<li>", "<li> \t")
                    + "<p>" + resourcesService.string(
                R.string.settings_terms_of_use_date,
                agbActiveFrom
            ) + "</p>"
        )
    }

    /**
     * Keeps the raw agbText alongside the assembled htmlAgb, so both forms are available to the
     * screen.
     */
    data class ViewState(
        val userAgbStatus: User.TermsOfUse.Status?,
        val agbText: String,
        val agbActiveFrom: String,
        val htmlAgb: String,
    ) : CkViewState

    /**
     * Only dispatches ProfileTracking.TermsOfService.PI; the caller decides when it fires.
     */
    fun trackPI() {
        dispatch(ProfileTracking.TermsOfService.PI)
    }
}
