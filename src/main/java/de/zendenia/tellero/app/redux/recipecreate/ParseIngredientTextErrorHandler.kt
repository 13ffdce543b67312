/*
 * Handles a failed ingredient parse. It dispatches a parse-failure action and a warning snackbar
 * to the store, reports the throwable to Crashlytics and logs it at error priority if the logger
 * allows it. Unlike the load error handler, it emits nothing to the collector, so the collector
 * receiver goes unused.
 */
package de.zendenia.tellero.app.redux.recipecreate

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import de.tellero.component.snackbar.ShowSnackbar
import de.tellero.foundation.dsy.element.snackbar.CkSnackbarDisplayModel
import de.tellero.foundation.logging.androidlogger.plusError
import de.tellero.foundation.logging.logger.CkLogPriority
import de.tellero.foundation.logging.logger.CkLogger
import de.tellero.foundation.logging.logger.className
import de.tellero.foundation.redux.CkAction
import de.zendenia.R
import de.zendenia.tellero.app.redux.app.AppState
import kotlinx.coroutines.flow.FlowCollector
import org.obratra.TypedStore

internal class ParseIngredientTextErrorHandler(private val store: TypedStore<AppState, CkAction>) {

    fun FlowCollector<*>.handle(throwable: Throwable) {
        // The failure action is dispatched before the snackbar, so the store records the error
        // before the warning is shown.
        store.dispatch(RecipeCreate.DraftSet.Ingredients.ParseFailure(throwable))
        store.dispatch(
            ShowSnackbar(
                CkSnackbarDisplayModel.StringResource(
                    R.string.cookbook_create_recipe_save_error_recipe_desc,
                    CkSnackbarDisplayModel.Category.Warning
                )
            )
        )
        Firebase.crashlytics.recordException(throwable)
        val priority = CkLogPriority.Error
        val logger = CkLogger.instance
        if (logger.isLoggable(priority)) {
            logger.log(priority, className(), null.plusError(throwable))
        }
    }
}
