/*
 * Intercepts every navigation inside the privacy settings WebView and hands it to callbacks
 * supplied by the caller.
 */
package de.zendenia.tellero.app.screen.legal.privacy

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import de.zendenia.tellero.app.screen.compose.composables.webview.AccompanistWebViewClient

internal class PrivacySettingsWebViewClient(
    private val openPrivacyCenter: () -> Unit,
    private val openLink: (Uri, innerBrowser: Boolean) -> Unit,
    private val openImprint: () -> Unit
) : AccompanistWebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        request?.let { handleUrl(it.url.toString()) }

        // Returning true for every request, including a null one, stops the WebView from loading
        // any URL itself.
        return true
    }

    private fun handleUrl(url: String) {
        // URLs are matched as exact strings, so any change to a query or fragment falls through to
        // else. For example, the privacy page URL with the consent-management fragment opens the
        // privacy center, while an unlisted URL opens with innerBrowser set to false.
        when (url) {
            "https://www.tellero.de/magazin/datenschutz.html" -> openLink(Uri.parse(url), true)
            "https://www.tellero.de/" -> openLink(Uri.parse(url), true)
            "https://www.tellero.de/impressum.php" -> openImprint()
            "https://www.tellero.de/magazin/datenschutz.html#consent-management-mit-sourcepoint" -> openPrivacyCenter()
            else -> openLink(Uri.parse(url), false)
        }
    }
}
