/*
 * Redux middleware that runs interstitial side effects: it sets up the Ada ad SDK, loads an
 * interstitial through the bridge, and shows a loaded one. The gate in isShowInterstitial decides
 * whether loading and showing may happen. Each intercepted action runs its effect before being
 * passed on with next. The results come back as further dispatches: InterstitialLoad.Success,
 * Failure or Reset, window-inset toggles, and InterstitialShow.Reset. The reducer turns these into
 * AdsState, and load and show read that state later, so the two files depend on each other through
 * interstitialData and lastInterstitialShownTimestamp.
 */
package de.tellero.component.ad.ada.redux

import de.tellero.component.ad.ada.bidding.BiddingPartnerService
import de.tellero.component.ad.ada.interstitial.IInterstitialBridge
import de.tellero.component.ad.ada.interstitial.InterstitialConfig
import de.tellero.component.ad.ada.redux.adapter.IAdsSelectorAdapter
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.data.async.isLoading
import de.tellero.foundation.data.async.isSuccess
import de.tellero.foundation.logging.logger.CkLogPriority
import de.tellero.foundation.logging.logger.CkLogger
import de.tellero.foundation.logging.logger.asLog
import de.tellero.foundation.logging.logger.className
import de.tellero.foundation.redux.CkAppState
import de.tellero.foundation.util.coroutine.CoroutineContextProvider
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
 * The SupervisorJob keeps one failed load coroutine from cancelling the scope and any other
 * running loads, and launched work runs on the main context from the provider.
 */
class AdsMiddleware(
    private val coroutineContextProvider: CoroutineContextProvider,
    private val interstitialBridge: IInterstitialBridge,
    private val biddingPartnerService: BiddingPartnerService,
    private val selector: IAdsSelectorAdapter
) : CoroutineScope by CoroutineScope(SupervisorJob() + coroutineContextProvider.main) {
    /**
     * Effects run before next(action), so load and show see the state as it was before the reducer
     * handles the same action.
     */
    val all = middleware<CkAppState> { store, next, action ->
        when (action) {
            is AdsAppStateLoad -> init()
            is InterstitialLoad.Init -> load(store, action)
            is InterstitialShow.Init -> show(store)
        }
        // Every action is passed on, including intercepted ones, so the reducer still records
        // InterstitialLoad.Init and InterstitialShow.Init.
        next(action)
    }

    /*
     * Returns true if it is in onboarding period (time since first app launch)
     */
    private fun CkAppState.isInOnboardingPeriod(delayInMin: Long): Boolean {
        // A value of -1 means no first launch has been recorded, and then the waiting period never
        // blocks.
        val firstAppLaunch = this.selectFirstAppLaunch()
        // For example, a first launch at T with a 30 minute delay blocks interstitials until T +
        // 1,800,000 ms.
        val isBlockedByWaitingPeriod =
            firstAppLaunch > -1L &&
                (firstAppLaunch + TimeUnit.MINUTES.toMillis(delayInMin) > System.currentTimeMillis())
        if (isBlockedByWaitingPeriod) {
            val logger = CkLogger.instance
            if (logger.isLoggable(CkLogPriority.Debug)) {
                logger.log(
                    CkLogPriority.Debug,
                    this@AdsMiddleware.className(),
                    "Interstitial blocked due to waiting period"
                )
            }
        }
        return isBlockedByWaitingPeriod
    }

    private fun load(store: TypedStore<CkAppState, Any>, init: InterstitialLoad.Init) {
        when {
            // If interstitials are not allowed, any cached ad state is cleared instead of
            // requesting a new one.
            !isShowInterstitial(store) -> store.dispatch(InterstitialLoad.Reset)
            (store.state.selectInterstitialData().isLoading || store.state.selectInterstitialData().isSuccess) -> return
            else -> {
                // The UUID is passed to the bridge and logged, so log lines can be matched to this
                // request.
                val uuid = UUID.randomUUID().toString()
                val logger = CkLogger.instance
                if (logger.isLoggable(CkLogPriority.Debug)) {
                    logger.log(
                        CkLogPriority.Debug,
                        this.className(),
                        "loading interstitial with adUnit: '${init.interstitialRequest.adUnit}' and UUID $uuid"
                    )
                }
                launch {
                    flow {
                        val now = System.currentTimeMillis()
                        // A null result is turned into an exception so that it takes the same
                        // Failure path as a thrown load error.
                        val interstitialData = interstitialBridge.load(
                            init.interstitialRequest,
                            uuid,
                            selector.selectIsShowTestInterstitials(store.state)
                        ) ?: throw InterstitialNoDataReceivedException()
                        // The emitted pair carries the elapsed load time in milliseconds, measured
                        // only around the bridge call.
                        emit(interstitialData to System.currentTimeMillis() - now)
                    }.catch { e ->
                        val catchLogger = CkLogger.instance
                        if (catchLogger.isLoggable(CkLogPriority.Debug)) {
                            catchLogger.log(CkLogPriority.Debug, this.className(), e.asLog())
                        }

                        // Any error from the load, including a missing result, ends as Failure in
                        // the state, and the coroutine does not crash.
                        store.dispatch(InterstitialLoad.Failure(e))
                    }.collect { (interstitialData, loadingTime) ->
                        val collectLogger = CkLogger.instance
                        if (collectLogger.isLoggable(CkLogPriority.Debug)) {
                            collectLogger.log(
                                CkLogPriority.Debug,
                                this.className(),
                                "Finished loading of interstitial for adUnit '${init.interstitialRequest.adUnit}' in $loadingTime ms"
                            )
                        }

                        // Success stores the ad in state, and show later reads it from there.
                        store.dispatch(InterstitialLoad.Success(interstitialData))
                    }
                }
            }
        }
    }

    private fun show(store: TypedStore<CkAppState, Any>) {
        if (!isShowInterstitial(store)) return

        val interstitialData = store.state.selectInterstitialData()
        // Only an ad that has finished loading can be shown; in any other state this call does
        // nothing.
        if (interstitialData is AsyncResult.Success) {
            val logger = CkLogger.instance
            if (logger.isLoggable(CkLogPriority.Debug)) {
                logger.log(
                    CkLogPriority.Debug,
                    this.className(),
                    "APP-6585: showing interstitial with adUnit: '${interstitialData.result.interstitialRequest.adUnit}'"
                )
            }

            // Opening and closing the ad toggle window insets in state. The listener removes
            // itself on close, so listeners do not pile up on a slot across shows.
            interstitialData.result.adSlot.addListener(object : AdSlotListener {
                override fun onAdLoaded() {}
                override fun onAdFailedToLoad(error: String) {}
                override fun onAdOpened() {
                    store.dispatch(ApplyWindowInsets())
                }

                override fun onAdClosed() {
                    store.dispatch(RemoveWindowInsets())
                    interstitialData.result.adSlot.removeListener(
                        this
                    )
                }

                override fun onAdEmpty() {}
                override fun onAdClicked() {}
            })
            interstitialData.result.adSlot.showAd()
            // This reset lets the reducer record the show time for the frequency check and clear
            // interstitialData, so a later load is no longer skipped.
            store.dispatch(InterstitialShow.Reset())
        }
    }

    private fun init() {
        initAdaSdk()
    }

    private fun initAdaSdk() {
        // The SDK is configured with the bidding partner config before the consent manager is
        // enabled.
        AdaAds.adsInterface.setup(biddingPartnerService.getConfig())
        AdaAds.adsInterface.enableConsentManager()
    }

    fun isShowInterstitial(store: TypedStore<CkAppState, Any>): Boolean {
        // The checks run in a fixed order. The always-show flag wins over everything, including
        // ad-free. After that, ad-free, a disabled remote config, the onboarding period or a
        // recent show each block the interstitial.
        if (selector.selectIsShowAlwaysInterstitials(store.state)) {
            return true
        }

        if (selector.selectIsAdFree(store.state)) {
            return false
        }

        val interstitialConfig =
            InterstitialConfig.from(selector.selectRemoteConfigString(store.state))
        if (!interstitialConfig.isEnabled) {
            return false
        }

        if (store.state.isInOnboardingPeriod(interstitialConfig.delayAfterAppInstallInMin)) {
            return false
        }

        val lastInterstitialShownTimestamp = store.state.selectLastInterstitialShownTimestamp()
        return !isInFrequencyThreshold(
            interstitialConfig.frequencyThresholdInSec,
            lastInterstitialShownTimestamp
        )
    }

    /* Returns true if the last interstitial was shown within the frequency threshold. */
    private fun isInFrequencyThreshold(
        thresholdInSec: Long,
        lastInterstitialShownTimestamp: Long
    ): Boolean {
        // -1 means nothing has been shown yet. For example, with a threshold of 60 s and a last
        // show at T, interstitials are blocked until T + 60,000 ms.
        return lastInterstitialShownTimestamp > -1L &&
            lastInterstitialShownTimestamp + TimeUnit.SECONDS.toMillis(thresholdInSec) >
            System.currentTimeMillis()
    }

    /**
     * This is thrown only inside the load flow, where catch turns it into
     * InterstitialLoad.Failure.
     */
    inner class InterstitialNoDataReceivedException : Throwable()
}
