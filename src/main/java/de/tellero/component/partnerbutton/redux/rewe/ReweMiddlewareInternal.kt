/*
 * Intercepts ReweMappingIdLoad.Init actions and loads a mapping id for a recipe in the background.
 * The Init action is passed on at once, while a coroutine fetches the id on the io context. When
 * the fetch succeeds, the code dispatches Success and then an action that opens the shop URL built
 * from that id. When it fails, the error is recorded and logged, and a snackbar action is
 * dispatched before Failure.
 */
package de.tellero.component.partnerbutton.redux.rewe

import android.net.Uri
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import de.tellero.component.partnerbutton.R
import de.tellero.component.partnerbutton.api.ReweApi
import de.tellero.component.partnerbutton.model.rewe.ReweMappingIdRequestBody
import de.tellero.component.partnerbutton.redux.adapter.PartnerButtonActionAdapter
import de.tellero.foundation.logging.androidlogger.plusError
import de.tellero.foundation.logging.logger.CkLogPriority
import de.tellero.foundation.logging.logger.CkLogger
import de.tellero.foundation.logging.logger.className
import de.tellero.foundation.util.coroutine.CoroutineContextProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import org.obratra.TypedStore
import org.obratra.middleware
import org.obratra.Middleware

/**
 * Loads run as children of a SupervisorJob on the main context, so one failing child does not
 * cancel the scope or other loads.
 */
internal class ReweMiddlewareInternal(
    private val reweApi: ReweApi,
    private val actionAdapter: PartnerButtonActionAdapter,
    private val coroutineContextProvider: CoroutineContextProvider
) : CoroutineScope by CoroutineScope(SupervisorJob() + coroutineContextProvider.main),
    ReweMiddleware {

    //region middleware
    override val all: Middleware<Any> = middleware { store, next, action ->
        if (action is ReweMappingIdLoad.Init) {
            reweMappingIdLoad(store, action)
        }
        // This runs right after the launch, not after the request, so the next middleware sees
        // Init before any Success or Failure.
        next(action)
    }
    //endregion

    //region actions implementations
    private fun reweMappingIdLoad(
        store: TypedStore<*, Any>,
        init: ReweMappingIdLoad.Init
    ): Job = launch {
        flow {
            val body = ReweMappingIdRequestBody(init.name, init.recipeIngredient, init.image)
            // Because of flowOn, this block, including the API call, runs on the io context, while
            // catch and collect stay on the main context.
            emit(reweApi.getRecipesMappingId(body))
        }
            .flowOn(coroutineContextProvider.io)
            .catch { e ->
                val crashlytics = Firebase.crashlytics
                // catch only handles exceptions thrown upstream, meaning from the request, and not
                // those thrown inside collect.
                crashlytics.recordException(e)
                val priority = CkLogPriority.Error
                val logger = CkLogger.instance
                if (logger.isLoggable(priority)) {
                    logger.log(priority, className(), null.plusError(e))
                }
                store.dispatch(actionAdapter.showSnackbar(R.string.rewe_error))
                store.dispatch(ReweMappingIdLoad.Failure(init.recipeId, e))
            }
            .collect { response ->
                val mappingId = response.mappingId
                // Success is dispatched first, so the store holds the id before the URL action
                // follows.
                store.dispatch(ReweMappingIdLoad.Success(init.recipeId, mappingId))
                store.dispatch(
                    actionAdapter.openUrl(getShopUrl(mappingId), false)
                )
            }
    }
    //endregion

    private fun getShopUrl(mappingId: String): Uri =
        Uri.parse("https://shop.rewe.de/recipes/mapping/$mappingId")
}
