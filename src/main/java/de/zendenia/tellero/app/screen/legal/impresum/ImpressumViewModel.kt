/*
 * Feeds the imprint screen: onCreate dispatches ImpressumLoad to the store, mapViewState picks the
 * imprint string from AppState, and impressumText turns each view state into a Spanned.
 */
package de.zendenia.tellero.app.screen.legal.impresum

import android.text.Spanned
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.legal.ImpressumLoad
import de.zendenia.tellero.app.redux.legal.selectImprintText
import de.zendenia.tellero.app.screen.common.ReduxViewModel
import androidx.core.text.parseAsHtml
import org.obratra.Store

class ImpressumViewModel(store: Store<AppState>) : ReduxViewModel<ImpressumViewState>(store) {

	override fun mapViewState(appState: AppState): ImpressumViewState = ImpressumViewState(selectImprintText(appState))

	override fun onCreate() {
		super.onCreate()

		dispatch(ImpressumLoad())
	}

	/**
	 * The HTML is parsed again on every view-state emission, even when the string is unchanged.
	 */
	val impressumText : LiveData<Spanned> = viewState.map { it.impressum.parseAsHtml() }
}
