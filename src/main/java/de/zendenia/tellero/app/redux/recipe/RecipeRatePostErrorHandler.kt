/*
 * Handles a failed vote post. It reports the throwable to Crashlytics and the Error log, records a
 * failure action for the recipe, and then shows one of two snackbars. A 409 conflict gets an
 * informational "already rated" message, and every other error goes through the shared
 * error-snackbar helper.
 */
package de.zendenia.tellero.app.redux.recipe

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import de.tellero.component.snackbar.ShowSnackbar
import de.tellero.foundation.dsy.element.snackbar.CkSnackbarDisplayModel
import de.tellero.foundation.logging.androidlogger.plusError
import de.tellero.foundation.logging.logger.CkLogPriority
import de.tellero.foundation.logging.logger.CkLogger
import de.tellero.foundation.logging.logger.className
import de.zendenia.R
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.util.errorhandling.showErrorSnackbar
import kotlinx.coroutines.flow.FlowCollector
import org.obratra.TypedStore
import retrofit2.HttpException
import java.net.HttpURLConnection

internal fun FlowCollector<*>.handleRecipeRatePostError(
    throwable: Throwable,
    store: TypedStore<AppState, Any>,
    action: RecipeRatePost,
) {
    Firebase.crashlytics.recordException(throwable)
    val priority = CkLogPriority.Error
    val logger = CkLogger.instance
    if (logger.isLoggable(priority)) {
        logger.log(priority, this.className(), (null as String?).plusError(throwable))
    }

    // The failure action is dispatched for every error, including a 409, before any snackbar is
    // chosen.
    store.dispatch(
        RecipeRatePostFailure(
            recipeId = action.recipeId,
            throwable = throwable
        )
    )

    // For example, an HttpException with code 409 shows the Info snackbar, while a 500 or a
    // timeout reaches showErrorSnackbar.
    if (throwable is HttpException && throwable.code() == HttpURLConnection.HTTP_CONFLICT) {
        store.dispatch(
            ShowSnackbar(
                CkSnackbarDisplayModel.StringResource(
                    R.string.recipe_ratingDialog_already_rated,
                    CkSnackbarDisplayModel.Category.Info
                )
            )
        )
    } else {
        // The helper receives the store's dispatch as a callback, the throwable, and the
        // recipe_rating_failed string resource.
        showErrorSnackbar({ store.dispatch(it) }, throwable, R.string.recipe_rating_failed)
    }
}
