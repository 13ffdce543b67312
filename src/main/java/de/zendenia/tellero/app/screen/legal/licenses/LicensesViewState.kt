/*
 * Holds the license text that LicensesViewModel exposes to observers.
 */
package de.zendenia.tellero.app.screen.legal.licenses

import de.zendenia.tellero.app.screen.common.ViewState

data class LicensesViewState(
	val openSourceLicenses: String
) : ViewState()
