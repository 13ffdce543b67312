/*
 * Returns a SHA-1 hash of the device's advertising ID, or null when the ID cannot be read, the
 * user has limited ad tracking, or hashing throws. Each failure is logged at Error level, but only
 * when the logger accepts that priority.
 */
package de.zendenia.tellero.app.redux.features

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import de.tellero.foundation.logging.logger.CkLogPriority
import de.tellero.foundation.logging.logger.CkLogger
import de.tellero.foundation.logging.logger.asLog
import de.tellero.foundation.logging.logger.className
import de.zendenia.tellero.app.redux.features.interfaces.IAdvertisingIdFeature
import de.zendenia.tellero.app.util.HashUtil

class AdvertisingIdFeature(val context: Context) : IAdvertisingIdFeature {

    override fun getHashedAdvertisingIdIfAvailable(): String? {
        val advertisingIdInfo = try {
            // Blocking Play Services call, so this method must run off the main thread; any
            // throwable, including a missing Play Services setup, ends in null.
            AdvertisingIdClient.getAdvertisingIdInfo(context)
        } catch (e: Throwable) {
            val logger = CkLogger.instance
            if (logger.isLoggable(CkLogPriority.Error)) {
                logger.log(CkLogPriority.Error, className(), "Can't get AdvertisingIdInfo. error: " + e.asLog())
            }
            return null
        }

        // An opted-out user gets null, so no hash of their ID is ever produced.
        if (advertisingIdInfo.isLimitAdTrackingEnabled) return null

        return try {
            HashUtil.encodeSHA1(advertisingIdInfo.id)
        } catch (e: Throwable) {
            val logger = CkLogger.instance
            if (logger.isLoggable(CkLogPriority.Error)) {
                logger.log(CkLogPriority.Error, className(), "Error while hashing advertisingID. error: " + e.asLog())
            }
            null
        }
    }
}
