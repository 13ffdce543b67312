/*
 * Handles a flow failure by checking whether the view state still asks for the plus promo dialog.
 * If it does, a new IllegalStateException is recorded to Crashlytics and logged at error priority,
 * tagged with the collector's class name.
 */
package de.zendenia.tellero.app.screen

import androidx.compose.runtime.State
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import de.tellero.foundation.logging.androidlogger.plusError
import de.tellero.foundation.logging.logger.CkLogPriority
import de.tellero.foundation.logging.logger.CkLogger
import de.tellero.foundation.logging.logger.className
import kotlinx.coroutines.flow.FlowCollector

class PromoDialogErrorHandler(private val viewState: State<MainViewModel.MainViewState>) {
    suspend operator fun invoke(
        collector: FlowCollector<*>,
        cause: Throwable,
    ) {
        if (viewState.value.showPlusPromoDialog) {
            val e = IllegalStateException("Promotion Dialog should be shown but the conditions are not met")
            Firebase.crashlytics.recordException(e)
            val priority = CkLogPriority.Error
            val logger = CkLogger.instance
            // Only the log call depends on the logger accepting error priority; the Crashlytics
            // record has already happened either way.
            if (logger.isLoggable(priority)) {
                logger.log(priority, collector.className(), null.plusError(throwable = e))
            }
        }
    }
}
