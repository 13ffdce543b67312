/*
 * Redux middleware that turns Bring export Init actions into deeplink requests and feeds the
 * results back into the store. For each matching action it launches a coroutine in this class's
 * own scope, builds a request with the hashed advertising id, and calls BringApi off the main
 * thread. On success it dispatches the result and opens the returned deeplink. On failure it
 * records the exception, logs it and shows a snackbar.
 */
package de.tellero.component.partnerbutton.redux.bring

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import android.net.Uri
import de.tellero.component.partnerbutton.R
import de.tellero.component.partnerbutton.api.BringApi
import de.tellero.component.partnerbutton.bridge.IAdvertisingIdBridge
import de.tellero.component.partnerbutton.model.bring.BringDeeplinkRequest
import de.tellero.component.partnerbutton.model.bring.BringDeeplinkRequestWithMultipleRecipes
import de.tellero.component.partnerbutton.redux.adapter.PartnerButtonActionAdapter
import de.tellero.foundation.logging.androidlogger.plusError
import de.tellero.foundation.logging.logger.CkLogPriority
import de.tellero.foundation.logging.logger.CkLogger
import de.tellero.foundation.logging.logger.className
import de.tellero.foundation.util.coroutine.CoroutineContextProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import org.obratra.Middleware
import org.obratra.TypedStore
import org.obratra.middleware

/**
 * Delegating CoroutineScope lets launch run on the main context. The SupervisorJob keeps one
 * failed export from cancelling the other exports still running in this scope.
 */
class BringMiddlewareInternal(
    private val bringApi: BringApi,
    private val advertisingIdBridge: IAdvertisingIdBridge,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val actionAdapter: PartnerButtonActionAdapter
) : BringMiddleware, CoroutineScope by CoroutineScope(coroutineContextProvider.main + SupervisorJob()) {

    /**
     * Only the two Init types start work; every other action passes through untouched.
     */
    override val all: Middleware<Any> = middleware { store, next, action ->
        when (action) {
            is BringRecipeExport.Rds.Init -> exportRecipe(store, action)
            is BringRecipeExport.MealPlanner.Init -> exportMealPlanner(store, action)
        }

        // Runs right after launch returns, without waiting for the request. Downstream middleware
        // and reducers therefore see Init before any Success, Failure or navigation action.
        next(action)
    }

    /**
     * Returns the launched Job. The ad-id lookup and the API call both run inside the flow block.
     */
    private fun exportRecipe(store: TypedStore<*, Any>, action: BringRecipeExport.Rds.Init) = launch {
        flow {
            val deeplinkRequest = BringDeeplinkRequest(
                url = action.recipeSiteUrl,
                sha1GoogleAdId = advertisingIdBridge.getHashedAdvertisingIdIfAvailable(),
                requestedQuantity = action.requestedQuantity
            )
            emit(bringApi.getDeeplink(deeplinkRequest))
        }
            .flowOn(coroutineContextProvider.io)
            .catch { throwable ->
                Firebase.crashlytics.recordException(throwable)
                val priority = CkLogPriority.Error
                val logger = CkLogger.instance
                // The guard skips building the log entry when Error priority is not loggable.
                if (logger.isLoggable(priority)) {
                    logger.log(priority, this.className(), null.plusError(throwable))
                }
                // The snackbar is dispatched before Failure, so it appears even if nothing handles
                // Failure.
                store.dispatch(actionAdapter.showSnackbar(R.string.bring_error_message))
                store.dispatch(BringRecipeExport.Rds.Failure(action.recipeId, throwable))
            }
            .collect { bringDeeplink ->
                store.dispatch(
                    BringRecipeExport.Rds.Success(
                        action.recipeId,
                        bringDeeplink.deeplink
                    )
                )
                // Success carrying the deeplink is dispatched before the URL is opened.
                store.dispatch(actionAdapter.openUrl(Uri.parse(bringDeeplink.deeplink), false))
            }
    }

    private fun exportMealPlanner(store: TypedStore<*, Any>, action: BringRecipeExport.MealPlanner.Init) = launch {
        flow {
            val deeplinkRequest = BringDeeplinkRequestWithMultipleRecipes(
                sha1GoogleAdId = advertisingIdBridge.getHashedAdvertisingIdIfAvailable(),
                recipes = action.recipes,
                name = action.name, // meal planner name
                linkOutUrl = action.linkOutUrl
            )
            emit(bringApi.getDeeplinkWithMultipleRecipes(deeplinkRequest))
        }
            .flowOn(coroutineContextProvider.io)
            .catch { throwable ->
                Firebase.crashlytics.recordException(throwable)
                val priority = CkLogPriority.Error
                val logger = CkLogger.instance
                if (logger.isLoggable(priority)) {
                    logger.log(priority, this.className(), null.plusError(throwable))
                }
                // This path reports failure only through the snackbar. It dispatches no Failure
                // action.
                store.dispatch(actionAdapter.showSnackbar(R.string.bring_error_message))
            }
            .collect { bringDeeplink ->
                store.dispatch(actionAdapter.openUrl(Uri.parse(bringDeeplink.deeplink), false))
            }
    }
}
