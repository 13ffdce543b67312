/*
 * Handles a failed private-recipe load by recording the throwable in Crashlytics, logging it at
 * error priority, and emitting LoadRecipe.Failure carrying it.
 */
package de.zendenia.tellero.app.redux.recipecreate

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import de.tellero.foundation.logging.androidlogger.plusError
import de.tellero.foundation.logging.logger.CkLogPriority
import de.tellero.foundation.logging.logger.CkLogger
import de.tellero.foundation.logging.logger.className
import de.tellero.foundation.redux.CkAction
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<CkAction>.handleLoadPrivateRecipeFailure(throwable: Throwable) {
  Firebase.crashlytics.recordException(throwable)
  val priority = CkLogPriority.Error
  val logger = CkLogger.instance
  // The check skips building the log message when the logger does not accept error priority.
  if (logger.isLoggable(priority)) {
    logger.log(priority, className(), null.plusError(throwable))
  }
  emit(RecipeCreate.LoadRecipe.Failure(throwable))
}
