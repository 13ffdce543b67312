/*
 * Holds the header, body and small text sizes plus the selected option.
 */
package de.zendenia.tellero.app.screen.kochansicht

import de.zendenia.tellero.app.screen.common.ViewState

class RecipeCookViewViewState(
    val header: Int,
    val normalBody: Int,
    val smallText: Int,
    val selectedText: TextSizeMenuOption
) : ViewState()
