/*
 * Keeps static ad settings and helpers reachable from Java as statics: a guarded ad unit ID, app
 * identity fields, a clock-based correlator and a loader that opens a URL in a hidden WebView with
 * JavaScript on.
 */
package io.ixvalor.androidads.util

import android.annotation.SuppressLint
import android.view.View
import android.webkit.WebView
import timber.log.Timber

class AdaUtil {
    companion object {
        @JvmStatic
        val autonativeBaseUrl : String = ""

        fun init() {

        }

        /**
         * Only accepted if it is a valid ad unit, see [isValidAdUnit].
         */
        @JvmStatic
        var AD_UNIT_ID: String = ""
            set(value) {
                // A rejected value is only logged, so the field keeps its previous value.
                if (isValidAdUnit(value)) {
                    field = value
                } else {
                    Timber.i("not a valid AdUnit supplied")
                }
            }



        fun isValidAdUnit(adUnit: String): Boolean {
            // Only the prefix is checked, and nothing after it is validated.
            return adUnit.startsWith("/6032") || adUnit.startsWith("/6499")
        }

        @JvmStatic
        var LIBRARY_VERSION = "1.4.0"

        @JvmStatic
        var APP_PACKAGE_NAME: String = ""
        @JvmStatic
        var APP_NAME: String = ""


        @JvmStatic
        fun getCorrelator(): Int {
            // toInt keeps only the low 32 bits of the millisecond clock, so the result wraps and
            // can be negative.
            return System.currentTimeMillis().toInt()
        }

        @JvmStatic
        @SuppressLint("SetJavaScriptEnabled")
        fun loadInvisibleWebView(webView: WebView, url: String) {
            webView.settings.javaScriptEnabled = true
            webView.visibility = View.INVISIBLE
            webView.loadUrl(url)
        }
    }
}
