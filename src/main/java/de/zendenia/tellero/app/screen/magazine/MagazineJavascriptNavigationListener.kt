/*
 * WebView bridge for click events from the page. It forwards type and parameters to the callback
 * only when both are non-null, and it returns true to the page in every case.
 */
package de.zendenia.tellero.app.screen.magazine

import android.webkit.JavascriptInterface

class MagazineJavascriptNavigationListener(
    val onJavascriptEvent: (
        type: String,
        parameters: String,
    ) -> Unit,
) {

    @JavascriptInterface
    fun click(type: String?, parameters: String?): Boolean {
        if (type != null && parameters != null) {
            onJavascriptEvent(type, parameters)
        }
        return true
    }
}
