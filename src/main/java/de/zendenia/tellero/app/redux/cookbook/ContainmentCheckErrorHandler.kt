/*
 * Handles a failed containment check. It records the error to Crashlytics, logs it when error
 * priority is enabled, and then marks every requested recipe id as failed in quick-save status.
 */
package de.zendenia.tellero.app.redux.cookbook

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.logging.androidlogger.plusError
import de.tellero.foundation.logging.logger.CkLogPriority
import de.tellero.foundation.logging.logger.CkLogger
import de.tellero.foundation.logging.logger.className
import de.zendenia.tellero.app.redux.app.AppState
import kotlinx.coroutines.flow.FlowCollector
import org.obratra.TypedStore

internal suspend fun FlowCollector<*>.ContainmentCheckErrorHandler(
  store: TypedStore<AppState, Any>,
  recipeIds: Set<String>,
  e: Throwable
) {
  Firebase.crashlytics.recordException(e)
  val priority = CkLogPriority.Error
  val logger = CkLogger.instance
  if (logger.isLoggable(priority)) {
    logger.log(priority, className(), null.plusError(e))
  }

  // The requested ids are used because no response exists to take ids from. An empty set
  // dispatches an empty map.
  store.dispatch(QuickSaveStatusSet(recipeIds.associateWith {
    AsyncResult.Failure(e)
  }))
}
