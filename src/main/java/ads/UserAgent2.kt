/*
 * Builds the SDK user agent from a fixed SDK version and the device's Android release, API level,
 * upper-cased manufacturer and model.
 */
package ads

import android.os.Build
import java.util.Locale

object UserAgent2 {
    /**
     * User agent string of the SDK.
     */
    @JvmStatic
    val userAgent: String
        get() = java.lang.String.format(
            Locale.ENGLISH, "BrivitroAdSDK/%s; Android %s (API %d); %s %s",
            "7.0.0",
            Build.VERSION.RELEASE,
            Build.VERSION.SDK_INT,
            Build.MANUFACTURER.uppercase(Locale.getDefault()),
            Build.MODEL
        )
}
