/*
 * Two consent UI flags, forceShowUi and blockShowUi, both false by default.
 */
package de.zendenia.tellero.app.screen.consent

internal data class ConsentViewData(
    val forceShowUi: Boolean = false,
    val blockShowUi: Boolean = false,
)
