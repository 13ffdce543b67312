/*
 * Holds the imprint text, which ImpressumViewModel parses as HTML.
 */
package de.zendenia.tellero.app.screen.legal.impresum

import de.zendenia.tellero.app.screen.common.ViewState

data class ImpressumViewState(
	val impressum: String
) : ViewState()
