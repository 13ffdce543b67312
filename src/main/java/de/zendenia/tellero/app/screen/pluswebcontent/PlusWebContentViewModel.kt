/*
 * View model for the Plus web content screen. It takes the page URL from saved navigation state
 * and exposes it with a fixed header map as view state, without reading the app state.
 * Page-finished events become a PlusWebContainerTrackPi action, and external links are dispatched
 * as UrlOpen actions.
 */
package de.zendenia.tellero.app.screen.pluswebcontent

import android.net.Uri

import androidx.lifecycle.SavedStateHandle

import de.tellero.component.navigation.redux.UrlOpen
import de.tellero.foundation.redux.CkViewModel
import de.tellero.foundation.redux.CkViewState
import de.zendenia.tellero.app.model.tracking.Origin
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.webcontainer.PlusWebContainerTrackPi

import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentMapOf

import org.obratra.TypedStore

class PlusWebContentViewModel(
    store: TypedStore<AppState, Any>,
    savedStateHandle: SavedStateHandle
) : CkViewModel<AppState, PlusWebContentViewModel.ViewState>(store, savedStateHandle) {

    /**
     * The non-null assertion throws if the saved state has no url argument, so the route that
     * opens this screen has to carry it.
     */
    private val url: String = savedStateHandle.get<String>(PlusWebContentDestination.urlArg.name)!!

    /**
     * Derived from the saved URL on first access and then reused.
     */
    val originToNavigate: Origin by lazy { Origin.from(url) }

    fun onNavigateToExternalUrl(url: String) {
        dispatch(UrlOpen(Uri.parse(url), true))
    }

    /**
     * Ignores appState, so the URL and the single header entry stay the same for as long as the
     * screen lives.
     */
    override fun mapViewState(appState: AppState): ViewState {
        return ViewState(
            url = url,
            headers = persistentMapOf("X-Tellero-App-Integration" to "1"),
        )
    }

    fun onPageFinished(url: String) {
        trackPi(url)
    }

    private fun trackPi(url: String) {
        dispatch(action = PlusWebContainerTrackPi(url = url))
    }

    data class ViewState(
        val url: String,
        val headers: ImmutableMap<String, String>,
    ) : CkViewState
}
