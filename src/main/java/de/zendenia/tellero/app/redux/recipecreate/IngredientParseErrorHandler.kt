/*
 * Reacts to an ingredient parse failure, given the collector and the throwable: it records the
 * failure in the draft state, shows a warning snackbar, reports the exception to Crashlytics and
 * logs it at error priority.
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
import de.zendenia.R
import kotlinx.coroutines.flow.FlowCollector
import org.obratra.TypedStore

internal class IngredientParseErrorHandler(
    private val store: TypedStore<*, Any>
) {
    suspend operator fun invoke(collector: FlowCollector<*>, e: Throwable) {
        // The failure action is dispatched before the snackbar, so the draft state holds the error
        // first.
        store.dispatch(RecipeCreate.DraftSet.Ingredients.ParseFailure(e))
        // The snackbar reuses the recipe-save error text resource, shown in the Warning category.
        store.dispatch(
            ShowSnackbar(
                CkSnackbarDisplayModel.StringResource(
                    R.string.cookbook_create_recipe_save_error_recipe_desc,
                    CkSnackbarDisplayModel.Category.Warning
                )
            )
        )
        Firebase.crashlytics.recordException(e)
        // Logged with the collector's class name as tag and only the error as message
        val priority = CkLogPriority.Error
        val logger = CkLogger.instance
        // The isLoggable check skips building the log entry when error priority is filtered out.
        if (logger.isLoggable(priority)) {
            logger.log(priority, collector.className(), null.plusError(e))
        }
    }
}
