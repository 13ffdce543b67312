/*
 * Reads the device's advertising id through Google Play services and hands it out only in hashed
 * form via toSHA1. It returns null when the id can't be read, ad tracking is limited, the id is
 * absent or hashing fails. Each failure is logged at error priority, when the logger accepts it,
 * instead of being thrown.
 */
package de.tellero.component.partnerbutton.bridge

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import de.tellero.component.partnerbutton.util.toSHA1
import de.tellero.foundation.logging.logger.CkLogPriority
import de.tellero.foundation.logging.logger.CkLogger
import de.tellero.foundation.logging.logger.asLog
import de.tellero.foundation.logging.logger.className

class AdvertisingIdBridge(private val context: Context) : IAdvertisingIdBridge {

    /**
     * AdvertisingIdClient blocks and rejects calls on the main thread, so this should be called
     * from a background context.
     */
    override fun getHashedAdvertisingIdIfAvailable(): String? {

        val advertisingIdInfo = kotlin.runCatching {
            AdvertisingIdClient.getAdvertisingIdInfo(context)
        }.getOrElse {
            val priority = CkLogPriority.Error
            val logger = CkLogger.instance
            if (logger.isLoggable(priority)) {
                logger.log(priority, className(), "Can't get AdvertisingIdInfo. error: ${it.asLog()}")
            }
            // This return leaves the whole function, not just the lambda, because runCatching and
            // getOrElse are inline.
            return null
        }

        // The user opted out of ad tracking, so no id is handed out
        if (advertisingIdInfo.isLimitAdTrackingEnabled) {
            return null
        }

        // A null id stays null without hashing; only an exception thrown while hashing reaches the
        // fallback below.
        return kotlin.runCatching {
            advertisingIdInfo.id?.toSHA1()
        }.getOrElse {
            val priority = CkLogPriority.Error
            val logger = CkLogger.instance
            if (logger.isLoggable(priority)) {
                logger.log(priority, className(), "Error while hashing advertisingID. error: ${it.asLog()}")
            }
            null
        }
    }
}
