/*
 * WebView bridge for tracking calls from the page. Each non-null parameters string is forwarded
 * with the fixed type "real_page", and null is ignored.
 */
package de.zendenia.tellero.app.screen.magazine

import android.webkit.JavascriptInterface

class MagazineJavascriptTrackingListener(
    val onJavascriptEvent: (
        type: String,
        parameters: String,
    ) -> Unit,
) {

    @JavascriptInterface
    fun track(parameters: String?) {
        if (parameters != null) {
            onJavascriptEvent("real_page", parameters)
        }
    }
}
