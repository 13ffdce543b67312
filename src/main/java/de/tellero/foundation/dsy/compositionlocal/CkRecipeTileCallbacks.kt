/*
 * Defines the holder for the recipe tile click callback. Its default, used outside a provider,
 * reports a not-initialized exception to Crashlytics and the app logger rather than handling the
 * click.
 */
package de.tellero.foundation.dsy.compositionlocal

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import de.tellero.foundation.dsy.element.tile.RecipeTileDisplayModel
import de.tellero.foundation.logging.androidlogger.plusError
import de.tellero.foundation.logging.logger.CkLogPriority
import de.tellero.foundation.logging.logger.CkLogger

data class CkRecipeTileCallbacks(
    val onRecipeTileClicked: (tileDisplayModel: RecipeTileDisplayModel) -> Unit = {
        // Fallback when no provider has been installed: report instead of acting
        val exception = CkRecipeTileProviderNotInitializedException()
        Firebase.crashlytics.recordException(exception)
        val priority = CkLogPriority.Error
        val logger = CkLogger.instance
        if (logger.isLoggable(priority)) {
            // The clicked model is ignored here, and Crashlytics is written whether or not error
            // priority is loggable.
            logger.log(priority, "logException", null.plusError(exception))
        }
    },
)
