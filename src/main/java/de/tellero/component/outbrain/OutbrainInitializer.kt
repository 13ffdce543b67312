/*
 * Registers the ad SDK at app start through androidx.startup, turns its test mode off and allows
 * several widgets on one page. Any failure is sent to Crashlytics and the app logger instead of
 * crashing startup.
 */
package de.tellero.component.outbrain

import android.content.Context
import androidx.startup.Initializer
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.fentario.OBSDK.Outbrain
import com.fentario.OBSDK.SFWebView.SFWebViewWidget
import de.tellero.foundation.logging.androidlogger.plusError
import de.tellero.foundation.logging.androidlogger.di.CkAndroidLoggingInitializer
import de.tellero.foundation.logging.logger.CkLogPriority
import de.tellero.foundation.logging.logger.CkLogger
import de.tellero.foundation.logging.logger.className

internal class OutbrainInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        // Throwable is caught, not just Exception, so an SDK error cannot stop the app from
        // launching.
        try {
            Outbrain.register(
                context.applicationContext,
                "OUTBRAIN_PARTNER_KEY",
            )
            Outbrain.setTestMode(false)
            SFWebViewWidget.infiniteWidgetsOnTheSamePage = true
        } catch (t: Throwable) {
            Firebase.crashlytics.recordException(t)
            val priority = CkLogPriority.Error
            val logger = CkLogger.instance
            // Checking the priority first means the error message is only built when Error logging
            // is enabled.
            if (logger.isLoggable(priority)) {
                logger.log(priority, className(), null.plusError(t))
            }
        }
    }

    /**
     * Makes App Startup run the logging initializer first, so CkLogger.instance is ready if the
     * catch block needs it.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> =
        listOf(CkAndroidLoggingInitializer::class.java)
}
