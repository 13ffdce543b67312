/*
 * Handles a failure of the dialog visibility flow on the main screen. If the plus promo dialog was
 * still expected, it records and logs an exception about unmet conditions. Separately, a timeout
 * while the what's-new dialog is pending navigates to that dialog, so both actions can run for one
 * failure.
 */
package de.zendenia.tellero.app.screen

import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import de.tellero.foundation.logging.androidlogger.plusError
import de.tellero.foundation.logging.logger.CkLogPriority
import de.tellero.foundation.logging.logger.CkLogger
import de.tellero.foundation.logging.logger.className
import de.zendenia.tellero.app.screen.compose.composables.navigation.graphs.CommonNavigation
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.FlowCollector

/**
 * Error handler for the dialog visibility flow collected by the main screen
 */
internal suspend fun FlowCollector<Boolean>.handleMainScreenError(
    throwable: Throwable,
    state: State<MainViewModel.MainViewState>,
    navController: NavHostController
) {
    // This check runs for any throwable, not only for timeouts.
    if (state.value.showPlusPromoDialog) {
        val exception = IllegalStateException("Promotion Dialog should be shown but the conditions are not met")
        Firebase.crashlytics.recordException(exception)
        val priority = CkLogPriority.Error
        val logger = CkLogger.instance
        // The log message is built only when Error priority is loggable.
        if (logger.isLoggable(priority)) {
            logger.log(priority, className(), (null as String?).plusError(exception))
        }
    }
    // Other failures leave the what's-new dialog unshown.
    if (throwable is TimeoutCancellationException && state.value.showWhatsNewDialog) {
        // with brings the dialog's navigate extension into scope for navController.
        with(CommonNavigation.whatsNewDialog) { navController.navigate() }
    }
}
