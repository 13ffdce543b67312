/*
 * Handles a failed recipe load by logging the throwable at error priority, tagged with the
 * collector's class name, and then dispatching RecipeLoadFailure for the action's recipe id.
 */
package de.zendenia.tellero.app.redux.recipe

import de.tellero.foundation.logging.logger.CkLogPriority
import de.tellero.foundation.logging.logger.CkLogger
import de.tellero.foundation.logging.logger.asLog
import de.tellero.foundation.logging.logger.className
import de.zendenia.tellero.app.redux.app.AppState

import kotlinx.coroutines.flow.FlowCollector

import org.obratra.TypedStore

fun logRecipeLoadFailure(
    collector: FlowCollector<*>,
    store: TypedStore<AppState, Any>,
    action: RecipeLoad,
    e: Throwable
)
{
    val logger = CkLogger.instance
    if (logger.isLoggable(CkLogPriority.Error))
    {
        logger.log(CkLogPriority.Error, collector.className(), e.asLog())
    }
    // The throwable is wrapped in a new Exception as its cause, so the failure action always holds
    // an Exception, even when e is an Error.
    store.dispatch(RecipeLoadFailure(action.recipeId, Exception(e)))
}
