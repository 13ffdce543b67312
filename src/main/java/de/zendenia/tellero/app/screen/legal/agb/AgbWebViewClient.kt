/*
 * Catches every navigation attempt in the terms WebView and hands it to app callbacks. The privacy
 * URL and the imprint URL each have their own callback, and any other URL is parsed into a Uri for
 * openLink.
 */
package de.zendenia.tellero.app.screen.legal.agb

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView

import de.zendenia.tellero.app.screen.compose.composables.webview.AccompanistWebViewClient

internal class AgbWebViewClient(
    private val openDataPrivacy: () -> Unit,
    private val openImprint: () -> Unit,
    private val openLink: (uri: Uri) -> Unit
) : AccompanistWebViewClient() {

    // Links are always handled by the app and never loaded inside the WebView.
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // A null request triggers no callback but still returns true, so nothing loads.
        if (request != null) {
            request.url.toString().handleUrl()
        }
        return true
    }

    private fun String.handleUrl() {
        // Matching is exact string equality, so any query or fragment on these URLs sends them to
        // openLink instead.
        when (this) {
            "https://www.recipes.example/magazin/datenschutz.html" -> {
                openDataPrivacy()
            }

            "https://www.recipes.example/impressum.php" -> {
                openImprint()
            }

            else -> {
                openLink(Uri.parse(this))
            }
        }
    }
}
