/*
 * Runs ad side effects for the app store and then passes every action on unchanged. A
 * persisted-state load sets up the ad SDK and the Outbrain feature. An interstitial load request
 * fetches an ad in a coroutine and dispatches success or failure. A show request displays the
 * stored ad. Load and show both pass the isShowInterstitial gate first. Analytics events for one
 * ad carry the same UUID in custom dimension 46, so the init, result and show events can be
 * matched.
 */
package de.zendenia.tellero.app.redux.ads

import de.tellero.component.devsettings.selectIsShowAlwaysInterstitials
import de.tellero.component.devsettings.selectIsShowTestInterstitials
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.data.async.isLoading
import de.tellero.foundation.data.async.isSuccess
import de.tellero.foundation.logging.logger.CkLogPriority
import de.tellero.foundation.logging.logger.CkLogger
import de.tellero.foundation.logging.logger.asLog
import de.tellero.foundation.logging.logger.className
import de.tellero.foundation.util.coroutine.CoroutineContextProvider
import de.zendenia.tellero.app.ad.interstitial.InterstitialConfig
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.features.interfaces.IInterstitialFeature
import de.zendenia.tellero.app.redux.features.interfaces.IOutbrainFeature
import de.zendenia.tellero.app.redux.persist.AppStateLoad
import de.zendenia.tellero.app.redux.purchases.selectIsAdfree
import de.zendenia.tellero.app.redux.remoteconfig.RemoteConfig
import de.zendenia.tellero.app.redux.remoteconfig.selectRemoteConfigString
import de.zendenia.tellero.app.service.bidding.BiddingPartnerService
import de.zendenia.tellero.app.tracking.TrackingInteractor
import de.zendenia.tellero.app.tracking.analytics.AnalyticsAction
import io.ixvalor.androidads.AdaAds
import io.ixvalor.androidads.adslots.AdSlotListener
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import org.obratra.TypedStore
import org.obratra.middleware

/**
 * The scope runs on the main context under a SupervisorJob, so a failing load coroutine cancels
 * neither the scope nor other loads.
 */
class AdsMiddleware(
    private val coroutineContextProvider: CoroutineContextProvider,
    internal val interstitialFeature: IInterstitialFeature,
    private val outbrainFeature: IOutbrainFeature,
    private val biddingPartnerService: BiddingPartnerService,
    private val trackingInteractor: TrackingInteractor,
) : CoroutineScope by CoroutineScope(SupervisorJob() + coroutineContextProvider.main) {

    /**
     * Side effects run before next(action), so actions dispatched synchronously here, such as
     * InterstitialLoad.Reset or InterstitialShow.Reset, reach the store ahead of the action that
     * caused them.
     */
    val all = middleware<AppState> { store, next, action ->
        when (action) {
            is AppStateLoad -> init()
            is InterstitialLoad.Init -> load(store, action)
            is InterstitialShow.Init -> show(store)
            else -> Unit
        }

        next(action)
    }

    private fun isInOnboardingPeriod(state: AppState, delayAfterAppInstallInMin: Long): Boolean {
        val firstAppLaunch = state.selectFirstAppLaunch()
        // wait "delayAfterAppInstallInMin" minutes after app install before showing an interstitial
        if (firstAppLaunch > -1 && firstAppLaunch + TimeUnit.MINUTES.toMillis(delayAfterAppInstallInMin) > System.currentTimeMillis()) {
            logDebug { "Interstitial blocked due to waiting period" }
            return true
        }
        return false
    }

    private fun load(store: TypedStore<AppState, Any>, action: InterstitialLoad.Init) {
        // When the gate says no, Reset clears any earlier load state instead of leaving it
        // untouched.
        if (!isShowInterstitial(store)) {
            store.dispatch(InterstitialLoad.Reset)
            return
        }

        val interstitialState: AsyncResult<AdsState.InterstitialData> =
            store.state.selectInterstitialData()

        // Keeps repeated Init actions from starting a second request while one is pending or an ad
        // is already held.
        if (interstitialState.isLoading() || interstitialState.isSuccess()) {
            // Interstitial is already loaded or is already loading when calling `load()`
            return
        }

        // A fresh UUID for each load attempt ties together the analytics events for this ad and is
        // passed to the feature so the loaded data can carry it.
        val uuid = UUID.randomUUID().toString()
        logDebug { "loading interstitial with adUnit: '${action.interstitialRequest.adUnit}' and UUID ${uuid}" }
        val loadAction = buildInterstitialAnalyticsAction("init", uuid)
        trackInterstitial(loadAction)
        launch {
            flow {
                val loadStart = System.currentTimeMillis()
                val interstitialData = interstitialFeature.load(
                    action.interstitialRequest,
                    uuid,
                    store.state.selectIsShowTestInterstitials()
                )
                    ?: throw InterstitialNoDataReceivedException()
                val loadEnd = System.currentTimeMillis()
                // Only the feature call is timed, for example 1200 ms if it returns 1.2 s after
                // loadStart.
                val duration = loadEnd - loadStart

                emit(Pair(interstitialData, duration))
            }.catch { error ->
                logDebug { error.asLog() }
                store.dispatch(InterstitialLoad.Failure(error))
                val status = if (error is InterstitialNoDataReceivedException) "empty" else "failure"
                val loadFailOrEmptyAction =
                    buildInterstitialAnalyticsAction(status, uuid)
                        .label(error::class.simpleName)
                trackInterstitial(loadFailOrEmptyAction)
            }.collect { (interstitialData, duration) ->
                val loadSuccessAction =
                    buildInterstitialAnalyticsAction("success", uuid)
                        .customDimension(49, duration.toString())
                trackInterstitial(loadSuccessAction)

                logDebug {
                    "Finished loading of interstitial for adUnit '${action.interstitialRequest.adUnit}' in $duration ms"
                }
                // The stored success data holds the adSlot, request and UUID that show() reads
                // later.
                store.dispatch(InterstitialLoad.Success(interstitialData))
            }
        }
    }

    /**
     * Only acts when a successful load is stored. In any other state nothing happens and no Reset
     * is dispatched.
     */
    private fun show(store: TypedStore<AppState, Any>) {
        if (!isShowInterstitial(store)) return

        val interstitialState: AsyncResult<AdsState.InterstitialData> =
            store.state.selectInterstitialData()

        if (interstitialState is AsyncResult.Success) {
            val showAction =
                buildInterstitialAnalyticsAction("show", interstitialState.result.uuid)
            trackInterstitial(showAction)
            logDebug {
                "APP-6585: showing interstitial with adUnit: '${interstitialState.result.interstitialRequest.adUnit}'"
            }
            // The listener applies window insets while the ad is open and removes them on close.
            // It removes itself on close, so showing again does not stack listeners on the same
            // slot.
            interstitialState.result.adSlot.addListener(object : AdSlotListener {
                override fun onAdLoaded() {
                }

                override fun onAdFailedToLoad(error: String) {
                }

                override fun onAdEmpty() {
                }

                override fun onAdOpened() {
                    store.dispatch(ApplyWindowInsets())
                }

                override fun onAdClosed() {
                    store.dispatch(RemoveWindowInsets())
                    interstitialState.result.adSlot.removeListener(this)
                }

                override fun onAdClicked() {
                }
            })
            interstitialState.result.adSlot.showAd()
            // Reset is dispatched right after showAd() returns, without waiting for the ad to
            // close.
            store.dispatch(InterstitialShow.Reset())
        }
    }

    private fun init() {
        initAdaSdk()
        outbrainFeature.initialize()
    }

    private fun initAdaSdk() {
        // The bidding partner config is set up before the consent manager is enabled, in that
        // order.
        AdaAds.Companion.adsInterface.setup(biddingPartnerService.config)
        AdaAds.Companion.adsInterface.enableConsentManager()
    }

    /**
     * Checks run in a fixed order. The developer "always show" setting wins even for ad-free
     * users. Next come ad-free status, the remote config flag, the install delay and then the
     * frequency limit.
     */
    fun isShowInterstitial(store: TypedStore<AppState, Any>): Boolean {

        if (store.state.selectIsShowAlwaysInterstitials()) {
            return true
        }

        if (store.state.selectIsAdfree()) {
            return false
        }

        val remoteConfig = interstitialConfig(store.state)
        val isEnabled = remoteConfig.isEnabled
        if (!isEnabled) {
            return false
        }

        val isInOnboardingPeriod =
            isInOnboardingPeriod(store.state, delayAfterAppInstallInMin = remoteConfig.delayAfterAppInstallInMin)
        if (isInOnboardingPeriod) {
            return false
        }

        val lastInterstitialShownTimestamp = store.state.selectLastInterstitialShownTimestamp()
        val isInFrequencyThreshold = isInFrequencyThreshold(
            frequencyThresholdInSec = remoteConfig.frequencyThresholdInSec,
            lastInterstitialShownTimestamp = lastInterstitialShownTimestamp
        )
        if (isInFrequencyThreshold) {
            return false
        }

        return true
    }

    private fun interstitialConfig(state: AppState) =
        InterstitialConfig.from(state.selectRemoteConfigString(RemoteConfig.Interstitials))

    /**
     * Uses -1 as "never shown". With a 300 s threshold and the last show at T, a call at T plus
     * 200 s returns true, so the interstitial is blocked.
     */
    private fun isInFrequencyThreshold(
        frequencyThresholdInSec: Long,
        lastInterstitialShownTimestamp: Long
    ): Boolean =
        lastInterstitialShownTimestamp > -1 && lastInterstitialShownTimestamp + TimeUnit.SECONDS.toMillis(
            frequencyThresholdInSec
        ) > System.currentTimeMillis()

    /**
     * Marks the case where the feature returned no data, so that catch can tell an empty result
     * from other errors.
     */
    inner class InterstitialNoDataReceivedException : Throwable()

    internal fun trackInterstitial(
        action: AnalyticsAction,
    ) {
        action.asEvent().also { event ->
            trackingInteractor.track(event)
        }
    }

    /**
     * Builds an "interstitial" event for the given stage, with dimension 46 set to "interstitial-"
     * followed by the load UUID.
     */
    internal fun buildInterstitialAnalyticsAction(action: String, uuid: String) =
        AnalyticsAction.create("interstitial", action).customDimension(
            46,
            "interstitial-$uuid"
        )
}

// Logs a debug message tagged with the receiver's class name
private inline fun Any.logDebug(message: () -> String) {
    val priority = CkLogPriority.Debug
    val logger = CkLogger.instance
    // Checking the priority first means the message lambda is only run when debug logging is
    // enabled.
    if (logger.isLoggable(priority)) {
        logger.log(priority, className(), message())
    }
}
