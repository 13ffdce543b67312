/*
 * Runs the side effects of short video actions before they reach the reducer. A Load.Init action
 * starts a coroutine that dispatches Loading, fetches videos on the IO dispatcher, and then
 * dispatches Success or Failure. A Share action is handed straight to the sharing bridge. The
 * scope uses a SupervisorJob on the main dispatcher, so one failed load job does not cancel the
 * scope or later loads.
 */
package de.tellero.feature.recipedetail.redux.shortvideo

import de.tellero.feature.recipedetail.api.IVideoApi
import de.tellero.feature.recipedetail.bridge.ISharingBridge
import de.tellero.foundation.logging.logger.CkLogPriority
import de.tellero.foundation.logging.logger.CkLogger
import de.tellero.foundation.logging.logger.asLog
import de.tellero.foundation.logging.logger.className
import de.tellero.foundation.redux.CkAppState
import de.tellero.foundation.util.coroutine.CoroutineContextProvider

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

import org.obratra.Middleware
import org.obratra.TypedStore
import org.obratra.middleware

class ShortVideoMiddleware(
    private val coroutineContextProvider: CoroutineContextProvider,
    private val api: IVideoApi,
    private val sharingBridge: ISharingBridge,
) : CoroutineScope by CoroutineScope(SupervisorJob() + coroutineContextProvider.main) {
    /**
     * Each Init launches its own job and earlier loads are not cancelled, so overlapping loads
     * dispatch their results in completion order.
     */
    val all: Middleware<CkAppState> = middleware { store, next, action ->
        when (action) {
            is ShortVideoActions.Load.Init -> this.loadShortVideos(store, action)
            is ShortVideoActions.Share -> share(action)
            else -> {}
        }
        // Every action, including Init and Share, is still forwarded, so reducers see it after the
        // side effect has been started.
        next(action)
    }

    private fun loadShortVideos(
        store: TypedStore<CkAppState, Any>,
        init: ShortVideoActions.Load.Init,
    ): Job = launch {
        // Dispatched first so the reducer shows AsyncResult.Loading before the request runs.
        store.dispatch(ShortVideoActions.Load.Loading)
        flow {
            // Asks for up to 50 videos in random order, excluding the ids carried by the Init
            // action.
            emit(api.loadShortVideos(limit = 50, isRandom = true, excludeIds = init.excludedVideoIds))
        }
            .flowOn(coroutineContextProvider.io)
            .catch {
                val priority = CkLogPriority.Error
                val logger = CkLogger.instance
                if (logger.isLoggable(priority)) {
                    logger.log(priority, this.className(), it.asLog())
                }
                store.dispatch(ShortVideoActions.Load.Failure(it))
            }
            .collect {
                store.dispatch(ShortVideoActions.Load.Success(it))
            }
    }

    private fun share(share: ShortVideoActions.Share) {
        sharingBridge.share(share.title, share.text, share.subject)
    }
}
