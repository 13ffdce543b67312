/*
 * Holds the quick-save toggle callback that composables read from a composition local. When no
 * provider has replaced it, the default does not toggle anything. Instead it records a
 * not-initialized exception to Crashlytics and logs it at error priority.
 */
package de.tellero.foundation.dsy.compositionlocal

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import de.tellero.foundation.dsy.element.button.IQuickSaveOrigin
import de.tellero.foundation.dsy.model.DsyAlgoliaTrackingProperties
import de.tellero.foundation.logging.androidlogger.plusError
import de.tellero.foundation.logging.logger.CkLogPriority
import de.tellero.foundation.logging.logger.CkLogger

data class CkQuickSaveCallbacks(
    val onToggleQuickSave: (
        viewId: String,
        isSpecialRecipe: Boolean,
        isSaved: Boolean,
        origin: IQuickSaveOrigin,
        onSuccess: ((String, Boolean) -> Unit)?,
        properties: DsyAlgoliaTrackingProperties?,
    ) -> Unit = { _, _, _, _, _, _ ->
        // Fallback when no provider has been installed: report instead of acting
        val exception = CkQuickSaveProviderNotInitializedException()
        Firebase.crashlytics.recordException(exception)
        val priority = CkLogPriority.Error
        val logger = CkLogger.instance
        if (logger.isLoggable(priority)) {
            // Only this log call depends on isLoggable, so the Crashlytics record still happens
            // when error priority is filtered out.
            logger.log(priority, "logException", null.plusError(exception))
        }
    },
)
