/*
 * Turns each VideoAdUrlLoad action into a background ad URL request and dispatches the result as
 * VideoAdUrlLoadSuccess. The middleware starts a coroutine and reads the test-preroll flag, the
 * consent string and the basic-ads consent from the store. It then fetches advertising info off
 * the main thread and builds the URL from that info and the action's duration, size and keywords.
 * Loading never holds up the dispatch chain, because the action continues downstream at once.
 */
package de.zendenia.tellero.app.redux.video

import de.tellero.component.devsettings.selectIsShowTestPreroll
import de.tellero.foundation.logging.androidlogger.plusError
import de.tellero.foundation.logging.logger.CkLogPriority
import de.tellero.foundation.logging.logger.CkLogger
import de.tellero.foundation.logging.logger.className
import de.tellero.foundation.util.coroutine.CoroutineContextProvider
import de.zendenia.tellero.app.model.ads.AdvertisingInfo
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.consent.selectConsentGrants
import de.zendenia.tellero.app.redux.consent.selectConsentString
import de.zendenia.tellero.app.redux.features.interfaces.IVideoAdUrlFeature

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import org.obratra.TypedStore
import org.obratra.middleware

/**
 * The scope runs on the main dispatcher under a SupervisorJob, so one failed load does not cancel
 * other loads still running.
 */
class VideoPlayerMiddleware(
    private val coroutineContextProvider: CoroutineContextProvider,
    private val videoAdUrlFeature: IVideoAdUrlFeature,
) : CoroutineScope by CoroutineScope(SupervisorJob() + coroutineContextProvider.main) {

    val all = middleware<AppState> { store, next, action ->
        when (action) {
            is VideoAdUrlLoad -> loadVideoAdUrl(store, action)
        }
        // This runs for every action without waiting for the launched load, so reducers see
        // VideoAdUrlLoad first.
        next(action)
    }

    private fun loadVideoAdUrl(store: TypedStore<AppState, Any>, action: VideoAdUrlLoad): Job =
        launch {
            // State is read once when the load starts, so consent changes made later do not affect
            // this load.
            val isShowTestPreroll = store.state.selectIsShowTestPreroll()
            val consentString = store.state.selectConsentString()
            val purpose1Given = store.state.isPurpose1Given()

            // Only getAdInfo runs on the io context; collection and the dispatch stay on main.
            flow { emit(videoAdUrlFeature.getAdInfo(purpose1Given)) }
                .flowOn(coroutineContextProvider.io)
                .catch { t ->
                    val logger = CkLogger.instance
                    if (logger.isLoggable(CkLogPriority.Error)) {
                        logger.log(
                            CkLogPriority.Error,
                            this.className(),
                            "Error loading AdvertisingIdClient Info:".plusError(t),
                        )
                    }
                    // Fallback info with an empty id lets a URL still be built when the lookup
                    // fails.
                    emit(AdvertisingInfo("", false))
                }.collect {
                    val videoAdUrl =
                        videoAdUrlFeature.getAdUrl(
                            it,
                            isShowTestPreroll,
                            purpose1Given,
                            consentString,
                            action.duration,
                            action.playerWidth,
                            action.playerHeight,
                            action.adserverKeywords,
                        )

                    store.dispatch(VideoAdUrlLoadSuccess(videoAdUrl))
                }
        }

    /**
     * A missing grant map or entry anywhere along the chain yields false.
     */
    private fun AppState.isPurpose1Given(): Boolean =
        this.selectConsentGrants()?.get(ADVERTISING_ID_KEY)?.purposeGrants?.get(BASIC_ADS_ID_KEY)
            ?: false

    companion object {
        private const val ADVERTISING_ID_KEY = "5e7ced57b8e05c47e418b73e"
        private const val BASIC_ADS_ID_KEY = "60758cd0043d3162359e4db8"
    }
}
