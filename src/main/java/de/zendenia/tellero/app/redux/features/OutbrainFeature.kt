/*
 * Registers the Outbrain SDK with a partner key and turns test mode off, returning true on
 * success. Any throwable is recorded to Crashlytics, logged at Error level if that priority is
 * loggable, and turned into false.
 */
package de.zendenia.tellero.app.redux.features

import android.content.Context
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.fentario.OBSDK.Outbrain
import de.tellero.foundation.logging.androidlogger.plusError
import de.tellero.foundation.logging.logger.CkLogPriority
import de.tellero.foundation.logging.logger.CkLogger
import de.tellero.foundation.logging.logger.className
import de.zendenia.tellero.app.redux.features.interfaces.IOutbrainFeature

class OutbrainFeature(private val context: Context) : IOutbrainFeature {

    override fun initialize(): Boolean {
        return try {
            Outbrain.register(context, "YOUR_OUTBRAIN_PARTNER_KEY")
            // Reached only if registration did not throw.
            Outbrain.setTestMode(false)

            return true
        } catch (e: Throwable) {
            Firebase.crashlytics.recordException(e)
            val logger = CkLogger.instance
            if (logger.isLoggable(CkLogPriority.Error)) {
                logger.log(CkLogPriority.Error, className(), null.plusError(e))
            }

            false
        }
    }
}
