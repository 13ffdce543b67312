/*
 * Registers the ad SDK at app startup through androidx.startup, turns test mode off and allows
 * several widgets on the same page. Any failure is reported to Crashlytics and logged, not thrown.
 */
package de.tellero.component.ad.outbrain

import android.content.Context

import androidx.startup.Initializer

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.fentario.OBSDK.Outbrain
import com.fentario.OBSDK.SFWebView.SFWebViewWidget

import de.tellero.foundation.logging.androidlogger.di.CkAndroidLoggingInitializer
import de.tellero.foundation.logging.androidlogger.plusError
import de.tellero.foundation.logging.logger.CkLogPriority
import de.tellero.foundation.logging.logger.CkLogger
import de.tellero.foundation.logging.logger.className

internal class OutbrainInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        // runCatching keeps an SDK failure from crashing app startup.
        runCatching {
            Outbrain.register(context.applicationContext, "YOUR_OUTBRAIN_PARTNER_KEY")
            Outbrain.setTestMode(false)
            SFWebViewWidget.infiniteWidgetsOnTheSamePage = true
        }.onFailure { error ->
            Firebase.crashlytics.recordException(error)
            val priority = CkLogPriority.Error
            val logger = CkLogger.instance
            // The isLoggable check skips building the message when Error logs are filtered out.
            if (logger.isLoggable(priority)) {
                logger.log(priority, className(), null.plusError(error))
            }
        }
    }

    /**
     * Runs the logging initializer first, so CkLogger.instance is ready when a failure is logged
     * here.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = listOf(CkAndroidLoggingInitializer::class.java)
}
