/*
 * Handles a failed cookbook recipe load: the throwable is recorded with Crashlytics, logged at
 * error priority if the logger accepts that level, and then turned into a
 * CookbookRecipesLoadFailure action dispatched to the store. Although it runs in a FlowCollector
 * context, it emits nothing into the flow.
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

internal class CollectionRecipesLoadFailure(
    private val store: TypedStore<AppState, Any>,
    private val action: CookbookRecipesLoad,
) {
    context(FlowCollector<CookbookRecipesLoadSuccess>)
    suspend operator fun invoke(e: Throwable) {
        Firebase.crashlytics.recordException(e)
        val priority = CkLogPriority.Error
        val logger = CkLogger.instance
        if (logger.isLoggable(priority)) {
            // The log tag comes from the class name of the surrounding collector, not from this
            // class.
            logger.log(priority, this@FlowCollector.className(), null.plusError(e))
        }
        store.dispatch(
            CookbookRecipesLoadFailure(
                isInit = action is CookbookRecipesLoad.Init,
                collectionId = action.collectionId,
                throwable = e
            )
        )
    }
}
