/*
 * Holds WebView helpers: a check that algorithmic darkening is supported and the device runs
 * Android Q or later, a cookie expiry string 14 days ahead, and the names of two request headers.
 */
package de.zendenia.tellero.app.util.ui.web

import android.os.Build
import androidx.webkit.WebViewFeature
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

object WebViewUtil {

    fun shouldManipulateForDarkMode() =
        WebViewFeature.isFeatureSupported(WebViewFeature.ALGORITHMIC_DARKENING) &&
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

    fun getCookieExpirationDate(): String {
        // Locale.ENGLISH makes the day and month abbreviations come out in English.
        val format = DateTimeFormatter.ofPattern("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.ENGLISH)
        // Formatting a time zoned to GMT makes the zzz field print GMT, the form HTTP cookie
        // expiry dates use; a call at 10:00:00 GMT yields the same weekday and time 14 days later.
        val nowGmt = Instant.now().atZone(ZoneId.of("GMT"))
        val inTwoWeeks = nowGmt.plusDays(14L)
        return format.format(inTwoWeeks)
    }

    // Header constants
    const val HEADER_KEY_APP_INTEGRATION = "X-Tellero-App-Integration"
    const val HEADER_KEY_AUTHORIZATION = "X-Tellero-Authorization"

}
