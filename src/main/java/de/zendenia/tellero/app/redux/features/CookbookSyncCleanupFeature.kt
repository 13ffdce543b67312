/*
 * Wipes locally stored sync data by deleting two named app databases and then a private directory
 * of offline images. Any failure is caught, recorded to Crashlytics and, when error logging is
 * enabled, logged, instead of being rethrown to the caller.
 */
package de.zendenia.tellero.app.redux.features

import android.content.Context
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import de.tellero.foundation.logging.androidlogger.plusError
import de.tellero.foundation.logging.logger.CkLogPriority
import de.tellero.foundation.logging.logger.CkLogger
import de.tellero.foundation.logging.logger.className
import de.zendenia.tellero.app.redux.features.interfaces.ICookbookSyncCleanupFeature

class CookbookSyncCleanupFeature(private val context: Context) : ICookbookSyncCleanupFeature {

    override fun cleanUpSyncDb() {
        try {
            // All three deletions share one try block, so an exception from an earlier step skips
            // the deletions after it.
            context.deleteDatabase("cookbook")
            context.deleteDatabase("data-store-database")
            val imageDir = context.getDir("offlineImageDir", Context.MODE_PRIVATE)
            if (imageDir.exists()) {
                imageDir.deleteRecursively()
            }
        } catch (e: Throwable) {
            Firebase.crashlytics.recordException(e)
            val logger = CkLogger.instance
            if (logger.isLoggable(CkLogPriority.Error)) {
                logger.log(CkLogPriority.Error, className(), (null as String?).plusError(e))
            }
        }
    }

}
