/*
 * Shows the Play in-app review flow on the current activity and does nothing when no activity is
 * available. It starts a review request and, once that completes, uses the returned info to launch
 * the flow. Errors at either stage are logged and swallowed.
 */
package de.zendenia.tellero.app.redux.apprating

import com.google.android.play.core.review.ReviewManagerFactory

import de.tellero.foundation.logging.androidlogger.plusError
import de.tellero.foundation.logging.logger.CkLogPriority
import de.tellero.foundation.logging.logger.CkLogger
import de.tellero.foundation.logging.logger.className
import de.zendenia.tellero.app.hilt.CkActivityProvider

class CKAppReviewManager(
    private val activityProvider: CkActivityProvider,
) {

    /**
     * Show a dialog asking the user whether he wants to leave a review.
     */
    fun showReviewDialog() {
        activityProvider.activity?.let { activity ->
            runCatching {
                val manager = ReviewManagerFactory.create(activity)
                // The outer runCatching covers only creating the manager and starting the request;
                // the listener runs later, outside it.
                manager.requestReviewFlow()
                    .addOnCompleteListener {
                        runCatching {
                            // it.result throws when the request failed, and this inner runCatching
                            // catches that.
                            manager.launchReviewFlow(activity, it.result)
                        }.onFailure { error ->
                            val logger = CkLogger.instance
                            // The message is built only when error logging is enabled.
                            if (logger.isLoggable(CkLogPriority.Error)) {
                                logger.log(
                                    CkLogPriority.Error,
                                    className(),
                                    "In-App review was triggered but something went wrong".plusError(error),
                                )
                            }
                        }
                    }
            }.onFailure {
                val logger = CkLogger.instance
                if (logger.isLoggable(CkLogPriority.Error)) {
                    logger.log(
                        CkLogPriority.Error,
                        className(),
                        "In-App review was triggered but something went wrong".plusError(it),
                    )
                }
            }
        }
    }
}
