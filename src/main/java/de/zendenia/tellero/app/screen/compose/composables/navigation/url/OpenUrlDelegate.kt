/*
 * Implements IOpenUrlDelegate by parsing the url into a Uri and dispatching it, with both flags
 * unchanged, as a UrlOpen action.
 */
package de.zendenia.tellero.app.screen.compose.composables.navigation.url

import android.net.Uri

import de.tellero.component.navigation.redux.UrlOpen

class OpenUrlDelegate(private val dispatch: (Any) -> Any) : IOpenUrlDelegate {
    override fun openUrl(url: String, browserOnly: Boolean, useChromeCustomTab: Boolean) {
        dispatch(UrlOpen(Uri.parse(url), browserOnly, useChromeCustomTab))
    }
}
