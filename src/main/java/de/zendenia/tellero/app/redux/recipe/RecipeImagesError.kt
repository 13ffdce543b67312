/*
 * Handles a failed recipe image load. The throwable is recorded in Crashlytics, then logged at
 * error priority only if the logger accepts that level. Finally, a RecipeImagesLoadFailure with
 * the action's recipe id is dispatched. It is an extension on any FlowCollector so that a catch
 * block can call it, but it dispatches straight to the store instead of emitting.
 */
package de.zendenia.tellero.app.redux.recipe

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import de.tellero.foundation.logging.androidlogger.plusError
import de.tellero.foundation.logging.logger.CkLogPriority
import de.tellero.foundation.logging.logger.CkLogger
import de.tellero.foundation.logging.logger.className
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.recipe.imagegallery.RecipeImagesLoad
import de.zendenia.tellero.app.redux.recipe.imagegallery.RecipeImagesLoadFailure
import kotlinx.coroutines.flow.FlowCollector
import org.obratra.TypedStore

internal suspend fun FlowCollector<*>.reportRecipeImagesFailure(
    store: TypedStore<AppState, Any>,
    action: RecipeImagesLoad,
    e: Throwable
) {
    Firebase.crashlytics.recordException(e)
    val priority = CkLogPriority.Error
    val logger = CkLogger.instance
    if (logger.isLoggable(priority)) {
        logger.log(priority, className(), null.plusError(e))
    }
    store.dispatch(
        RecipeImagesLoadFailure(
            recipeId = action.recipeId,
            exception = e
        )
    )
}
