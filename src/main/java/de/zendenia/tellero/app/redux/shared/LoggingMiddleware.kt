/*
 * Redux middleware that records each dispatched AppState action's class and dispatching thread as
 * a Crashlytics breadcrumb and, if Info is loggable, in the app log under the "redux" tag, then
 * forwards the action unchanged.
 */
package de.zendenia.tellero.app.redux.shared

import android.os.Looper
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import de.tellero.foundation.logging.logger.CkLogPriority
import de.tellero.foundation.logging.logger.CkLogger
import de.zendenia.BuildConfig
import de.zendenia.tellero.app.redux.app.AppState
import org.obratra.middleware
import kotlin.system.exitProcess

class LoggingMiddleware {
    val all =
        middleware<AppState> { _, next, action ->
            Firebase.crashlytics.log("dispatch on ${Thread.currentThread()}: ${action::class.java}")
            val priority = CkLogPriority.Info
            val logger = CkLogger.instance
            if (logger.isLoggable(priority)) {
                logger.log(priority, "redux", "dispatch on ${Thread.currentThread()}: ${action::class.java}")
            }
            // Runs before next(action), so in QA builds an off-main-thread action ends the process
            // before later middleware or reducers see it.
            checkCorrectThread(action)

            next(action)
        }

    // In QA builds, terminates the app when an action is dispatched off the main thread.
    private fun checkCorrectThread(action: Any) {
        if (BuildConfig.QA_TESTING) {
            // Compares against the main Looper's thread; outside QA builds the check is skipped
            // entirely.
            if (Thread.currentThread() != Looper.getMainLooper().thread) {
                val priority = CkLogPriority.Error
                val logger = CkLogger.instance
                if (logger.isLoggable(priority)) {
                    logger.log(
                        priority,
                        "redux",
                        "⚠️ - ⚠️ - ⚠️ - Wrong Thread! dispatched ${action::class.java} on ${Thread.currentThread()}"
                    )
                }
                exitProcess(0)
            }
        }
    }
}
