/*
 * Holds the single PDF address that the viewer screen loads.
 */
package de.zendenia.tellero.app.screen.legal.agb.pdf

import de.zendenia.tellero.app.screen.common.ViewState

data class AgbPdfViewState(
        val agbPdfUrl: String
) : ViewState()
