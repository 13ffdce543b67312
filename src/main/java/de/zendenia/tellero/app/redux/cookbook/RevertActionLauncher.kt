/*
 * Reverts the last cookbook action held in app state through the cookbook API, then re-evaluates
 * the quick-save status of the affected recipe. The work is a flow launched in the given scope:
 * the API call runs on the IO context and store dispatches switch to main. Any failure ends in a
 * danger snackbar, a Crashlytics record and an error log entry.
 */
package de.zendenia.tellero.app.redux.cookbook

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
import de.zendenia.tellero.app.redux.user.selectOAuthTokenThreadSafe

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.withContext

import org.obratra.TypedStore

internal fun CookbookMiddleware.launchRevertAction(
    store: TypedStore<AppState, Any>,
    scope: CoroutineScope,
) {
    // The state is read once, at launch and before the flow starts, so later state changes do not
    // change which action gets reverted.
    val revertActionObject = store.state.selectRevertActionObject()

    flow {
        val cookbookId = loadCookbookIdAppState(store)
        // If the revert object or its revertId is null, the !! throws inside the flow and the
        // error is handled by catch below; past this call the object is non-null.
        api.cookbook.revertLastAction(
            selectOAuthTokenThreadSafe(coroutineContextProvider.main, store.state),
            cookbookId,
            revertActionObject?.revertId!!,
        )
        // Refresh the quick-save state of the affected recipe on the main thread
        withContext(coroutineContextProvider.main) {
            // Both dispatches get a one-element set holding the recipe id, and Reset always comes
            // before Check.
            store.dispatch(QuickSaveStatusReset(setOf(revertActionObject.recipeId)))
            store.dispatch(QuickSaveStatusCheck(setOf(revertActionObject.recipeId)))
        }
        // The object is emitted only after the API call and both dispatches succeed.
        emit(revertActionObject)
    }
        .flowOn(coroutineContextProvider.io)
        .catch { e ->
            store.dispatch(ShowSnackbar(CkSnackbarDisplayModel.StringResource(
                R.string.cookbook_revert_error,
                CkSnackbarDisplayModel.Category.Danger,
            )))
            // This catch handles errors from the API call and from the dispatches above; it runs
            // in the scope's context because flowOn only moves the upstream to IO.
            Firebase.crashlytics.recordException(e)
            val priority = CkLogPriority.Error
            val instance = CkLogger.instance
            if (instance.isLoggable(priority)) {
                instance.log(priority, this.className(), null.plusError(e))
            }
        }
        .launchIn(scope)
}
