/*
 * Reports a failed collection creation: the exception goes to Crashlytics and, when the Error
 * priority is enabled, to the app logger, then the store receives a danger snackbar followed by
 * CookbookCollectionCreateFailure carrying the same throwable. The handler is invoked with the
 * collector whose flow failed, and uses that collector only as the log tag.
 */
package de.zendenia.tellero.app.redux.cookbook

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

import de.tellero.component.snackbar.ShowSnackbar
import de.tellero.foundation.dsy.element.snackbar.CkSnackbarDisplayModel
import de.tellero.foundation.logging.androidlogger.plusError
import de.tellero.foundation.logging.logger.CkLogPriority
import de.tellero.foundation.logging.logger.CkLogger
import de.tellero.foundation.logging.logger.className
import de.zendenia.R
import de.zendenia.tellero.app.redux.app.AppState

import kotlinx.coroutines.flow.FlowCollector

import org.obratra.TypedStore

internal class CookbookCreateCollectionErrorHandler(
    private val store: TypedStore<AppState, Any>
) {

    suspend operator fun invoke(
        collector: FlowCollector<*>,
        e: Throwable
    ) {
        Firebase.crashlytics.recordException(e)
        val priority = CkLogPriority.Error
        val logger = CkLogger.instance
        // The log call is skipped entirely when the logger filters out Error, so in that case only
        // Crashlytics sees the exception.
        if (logger.isLoggable(priority)) {
            logger.log(priority, collector.className(), (null as String?).plusError(e))
        }

        store.dispatch(
            ShowSnackbar(
                CkSnackbarDisplayModel.StringResource(
                    R.string.cookbook_create_collection_dialog_error_msg,
                    CkSnackbarDisplayModel.Category.Danger
                )
            )
        )
        store.dispatch(CookbookCollectionCreateFailure(e))

    }

}
