/*
 * Exposes the open source license text from store state: mapViewState builds each view state
 * through the selector, and openSourceLicenses maps it to the plain string.
 */
package de.zendenia.tellero.app.screen.legal.licenses

import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.legal.selectOpenSourceLicenses
import de.zendenia.tellero.app.screen.common.ReduxViewModel
import org.obratra.Store

class LicensesViewModel(store: Store<AppState>) : ReduxViewModel<LicensesViewState>(store) {

	override fun mapViewState(appState: AppState): LicensesViewState {
		val openSourceLicenses = selectOpenSourceLicenses(appState)
		return LicensesViewState(openSourceLicenses)
	}

	/**
	 * distinctUntilChanged compares by equals, so observers skip emissions whose text matches the
	 * previous one.
	 */
	val openSourceLicenses: LiveData<String> = viewState.map { it.openSourceLicenses }.distinctUntilChanged()
}
