/*
 * Handles a failed manage-recipe load. It reports the throwable to Crashlytics, logs it at error
 * priority if that priority is enabled, and then dispatches a failure action carrying the recipe
 * id and error.
 */
package de.zendenia.tellero.app.redux.cookbook

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import de.tellero.foundation.logging.androidlogger.plusError
import de.tellero.foundation.logging.logger.CkLogPriority
import de.tellero.foundation.logging.logger.CkLogger
import de.tellero.foundation.logging.logger.className
import de.zendenia.tellero.app.redux.app.AppState
import kotlinx.coroutines.flow.FlowCollector
import org.obratra.TypedStore

internal suspend fun FlowCollector<*>.RecipeManageErrorHandler(
  store: TypedStore<AppState, Any>,
  action: CookbookManageRecipeLoad,
  e: Throwable
) {
  Firebase.crashlytics.recordException(e)
  val priority = CkLogPriority.Error
  val logger = CkLogger.instance
  if (logger.isLoggable(priority)) {
    logger.log(priority, className(), null.plusError(e))
  }
  // Keying the failure by the action's recipe id ties the error to the same recipe the load
  // targeted.
  store.dispatch(CookbookManageRecipeFailure(action.recipeId, e))
}
