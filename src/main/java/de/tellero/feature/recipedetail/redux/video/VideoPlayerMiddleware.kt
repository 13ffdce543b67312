/*
 * Turns each VideoAdUrlLoad action into an ad URL asynchronously. The middleware starts a
 * coroutine that reads the test-preroll flag, the consent string and the purpose-1 flag from the
 * store state. It then fetches advertising info on the IO context, builds the URL through the
 * bridge and dispatches VideoAdUrlLoadSuccess. The original action is always passed on to next
 * without waiting, so the result arrives later as a separate action.
 */
package de.tellero.feature.recipedetail.redux.video

import de.tellero.feature.recipedetail.bridge.IVideoAdUrlBridge
import de.tellero.feature.recipedetail.model.video.AdvertisingInfo
import de.tellero.feature.recipedetail.redux.adapter.IShortVideoSelectorAdapter
import de.tellero.foundation.logging.androidlogger.plusError
import de.tellero.foundation.logging.logger.CkLogPriority
import de.tellero.foundation.logging.logger.CkLogger
import de.tellero.foundation.logging.logger.className
import de.tellero.foundation.redux.CkAppState
import de.tellero.foundation.util.coroutine.CoroutineContextProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import org.obratra.TypedStore
import org.obratra.middleware

internal class VideoPlayerMiddleware constructor(
    private val coroutineContextProvider: CoroutineContextProvider,
    private val videoAdUrlBridge: IVideoAdUrlBridge,
    private val selector: IShortVideoSelectorAdapter
) : CoroutineScope by CoroutineScope(SupervisorJob() + coroutineContextProvider.main) {

    val all = middleware<CkAppState> { store, next, action ->
        when (action) {
            is VideoAdUrlLoad -> loadVideoAdUrl(store, action)
        }
        // Runs for every action, even while a load is still in flight.
        next(action)
    }

    private fun loadVideoAdUrl(store: TypedStore<CkAppState, Any>, load: VideoAdUrlLoad): Job {
        return launch {
            val showTestPreroll =  selector.isShowTestPreroll(store.state)
            val consentString = selector.consentString(store.state)
            val purpose1Given =  selector.isPurpose1Given(store.state)

            // The flow emits exactly one value, either the fetched info or the fallback, so the
            // URL is built and dispatched once per load.
            getAdvertisingInfoSafety(purpose1Given)
                .collect { advertisingInfo ->
                    val adUrl = videoAdUrlBridge.getAdUrl(
                        advertisingInfo = advertisingInfo,
                        testAd = showTestPreroll,
                        personalized = purpose1Given,
                        consent = consentString,
                        totalTime = load.duration,
                        width = load.playerWidth,
                        height = load.playerHeight,
                        keywords = load.adserverKeywords
                    )
                    store.dispatch(VideoAdUrlLoadSuccess(adUrl = adUrl))
                }
        }
    }

    // Falls back to an empty advertising info when loading fails.
    private fun getAdvertisingInfoSafety(purpose1Given: Boolean) = flow {
        // getAdInfo runs on the IO context, and catch sits after flowOn so it also catches
        // failures thrown there.
        emit(videoAdUrlBridge.getAdInfo(purpose1Given))
    }.flowOn(coroutineContextProvider.io).catch {
        val priority = CkLogPriority.Error
        val logger = CkLogger.instance
        // Checking isLoggable first skips building the message when errors are not logged.
        if (logger.isLoggable(priority)) {
            logger.log(priority, className(), "Error loading AdvertisingIdClient Info:".plusError(it))
        }
        emit(AdvertisingInfo(id = "", isLimitAdTrackingEnabled = false))
    }
}
