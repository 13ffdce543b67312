/*
 * Exposes the terms comparison PDF URL wrapped in the Google Docs viewer embed URL, so a WebView
 * can show the PDF. The value is rebuilt from the store on every mapping, and there is no load
 * dispatch here.
 */
package de.zendenia.tellero.app.screen.legal.agb.pdf

import androidx.lifecycle.SavedStateHandle

import de.tellero.foundation.redux.CkViewModel
import de.tellero.foundation.redux.CkViewState
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.legal.selectAgbComparisonPdfUrl
import de.zendenia.tellero.app.util.extensions.ifNotEmpty

import org.obratra.TypedStore

class AgbPdfWebViewViewModel(
    store: TypedStore<AppState, Any>,
    savedStateHandle: SavedStateHandle
) : CkViewModel<AppState, AgbPdfWebViewViewModel.ViewState>(store, savedStateHandle) {

    data class ViewState(
        val agbPdfUrl: String
    ) : CkViewState

    /**
     * A null URL gives an empty string. Otherwise the value is inserted as-is, so x.pdf becomes
     * ".../gview?embedded=true&url=x.pdf".
     */
    override fun mapViewState(appState: AppState) = ViewState(
        agbPdfUrl = appState.selectAgbComparisonPdfUrl()?.ifNotEmpty { "https://docs.google.com/gview?embedded=true&url=$it" }.orEmpty()
    )
}
