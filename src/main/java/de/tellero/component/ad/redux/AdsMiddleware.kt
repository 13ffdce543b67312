/*
 * Redux middleware that loads, shows and gates interstitial ads and sets up the ad SDK. It reacts
 * to three kinds of action by starting a side effect, then always passes the action on with next.
 * Loading runs in a coroutine and reports its outcome by dispatching Success or Failure. Showing
 * only works on a stored Success result. Each ad gets one UUID that links its tracking events,
 * from init through success, empty or failure to show. Before any load or show, isShowInterstitial
 * rules on eligibility using the store state and the remote config.
 */
package de.tellero.component.ad.redux

import de.tellero.component.ad.bidding.BiddingPartnerService
import de.tellero.component.ad.bridge.IAdTrackingBridge
import de.tellero.component.ad.interstitial.IInterstitialBridge
import de.tellero.component.ad.interstitial.InterstitialConfig
import de.tellero.component.ad.redux.adapter.IAdsSelectorAdapter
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
 * The scope runs on the provider's main context, and SupervisorJob keeps one failed child
 * coroutine from cancelling the scope or later loads.
 */
class AdsMiddleware internal constructor(
    private val coroutineContextProvider: CoroutineContextProvider,
    private val interstitialBridge: IInterstitialBridge,
    private val biddingPartnerService: BiddingPartnerService,
    private val selector: IAdsSelectorAdapter,
    private val trackingBridge: IAdTrackingBridge,
) : CoroutineScope by CoroutineScope(SupervisorJob() + coroutineContextProvider.main) {

    val all = middleware<CkAppState> {
            store,
            next,
            action,
        ->
        when (action) {
            is AdsAppStateLoad -> {
                init()
            }

            is InterstitialLoad.Init -> load(store, action)
            is InterstitialShow.Init -> show(store)
        }
        // This runs for every action, after its side effect has started. Anything dispatched
        // synchronously inside load or show, such as InterstitialLoad.Reset, reaches the store
        // before the triggering action does.
        next(action)
    }

    /**
     * A value of -1 means no first launch is recorded, and then nothing is blocked. For example,
     * with a launch at time T and a 10 minute delay, interstitials are blocked until T + 600000
     * ms.
     */
    private fun isInOnboardingPeriod(store: CkAppState, delayInMin: Long): Boolean {
        val firstAppLaunch = selectFirstAppLaunch(store)
        if (firstAppLaunch > -1L && System.currentTimeMillis() < firstAppLaunch + TimeUnit.MINUTES.toMillis(delayInMin)) {
            val priority = CkLogPriority.Debug
            val logger = CkLogger.instance
            if (logger.isLoggable(priority)) {
                logger.log(priority, className(), "Interstitial blocked due to waiting period")
            }
            return true
        }
        return false
    }

    private fun load(store: TypedStore<CkAppState>, init: InterstitialLoad.Init) {
        // Ineligible users get their interstitial state reset instead of a request.
        if (!isShowInterstitial(store)) {
            store.dispatch(InterstitialLoad.Reset)
            return
        }

        val currentState = store.state.selectInterstitialData()

        // Prevents duplicate requests: nothing new loads while a load is running or a loaded ad is
        // still unshown. Other states allow a retry.
        if (currentState.isLoading() || currentState.isSuccess()) {
            return
        }

        // The same UUID is passed to the bridge and to every tracking call for this ad.
        val uuid = UUID.randomUUID().toString()
        val priority = CkLogPriority.Debug
        val logger = CkLogger.instance
        if (logger.isLoggable(priority)) {
            logger.log(priority, className(), "loading interstitial with adUnit: '${init.interstitialRequest.adUnit}' and UUID $uuid")
        }
        trackingBridge.track(trackingBridge.init, uuid)

        launch {
            flow {
                val start = System.currentTimeMillis()
                val interstitialData = interstitialBridge.load(
                    init.interstitialRequest,
                    uuid,
                    selector.selectIsShowTestInterstitials(store.state),
                )
                    ?: throw InterstitialNoDataReceivedException()

                // Only the bridge call is timed. For example, a start of 1000 and an end of 1350
                // give 350 ms, which is tracked as the string "350".
                val loadingTime = System.currentTimeMillis() - start

                emit(interstitialData to loadingTime)
            }
                .catch {
                    val errorPriority = CkLogPriority.Debug
                    val errorLogger = CkLogger.instance
                    if (errorLogger.isLoggable(errorPriority)) {
                        errorLogger.log(errorPriority, className(), it.asLog())
                    }
                    // Dispatching Failure takes the state out of loading, so a later Init passes
                    // the guard above.
                    store.dispatch(InterstitialLoad.Failure(it))
                    val action =
                        if (it is InterstitialNoDataReceivedException) trackingBridge.empty else trackingBridge.failure
                    // The throwable's simple class name is sent as the tracking detail.
                    trackingBridge.track(action, uuid, it::class.simpleName)
                }
                .collect { (interstitialData, loadingTime) ->
                    trackingBridge.track(trackingBridge.success, uuid, null, loadingTime.toString())
                    val successPriority = CkLogPriority.Debug
                    val successLogger = CkLogger.instance
                    if (successLogger.isLoggable(successPriority)) {
                        successLogger.log(
                            successPriority,
                            className(),
                            "Finished loading of interstitial for adUnit '${init.interstitialRequest.adUnit}' in $loadingTime ms",
                        )
                    }
                    store.dispatch(
                        InterstitialLoad.Success(
                            result = interstitialData,
                        ),
                    )
                }
        }
    }

    private fun show(store: TypedStore<CkAppState>) {
        // Eligibility is checked again at show time, so a loaded ad is withheld if, for example,
        // the frequency threshold now blocks it.
        if (!isShowInterstitial(store)) {
            return
        }

        store.state.selectInterstitialData().let { interstitialData ->
            if (interstitialData is AsyncResult.Success) {
                trackingBridge.track(trackingBridge.show, interstitialData.result.uuid)
                val priority = CkLogPriority.Debug
                val logger = CkLogger.instance
                if (logger.isLoggable(priority)) {
                    logger.log(priority, className(), "APP-6585: showing interstitial with adUnit: '${interstitialData.result.interstitialRequest.adUnit}'")
                }
                // The listener is attached before showAd so it sees the open and close events.
                // Only those two events are handled.
                interstitialData.result.adSlot.addListener(object :
                    AdSlotListener {
                    override fun onAdFailedToLoad(error: String) {
                    }

                    override fun onAdClosed() {
                        // Undoes the ApplyWindowInsets from onAdOpened, and the listener removes
                        // itself so it is not reused for a later show.
                        store.dispatch(RemoveWindowInsets())
                        interstitialData.result.adSlot.removeListener(this)
                    }

                    override fun onAdLoaded() {
                    }

                    override fun onAdOpened() {
                        store.dispatch(ApplyWindowInsets())
                    }

                    override fun onAdClicked() {
                    }

                    override fun onAdEmpty() {
                    }
                })
                interstitialData.result.adSlot.showAd()
                // The reset follows showAd directly, without waiting for the ad to close.
                store.dispatch(InterstitialShow.Reset())
            }
        }
    }

    private fun init() {
        initAdaSdk()
    }

    private fun initAdaSdk() {
        // Runs on every AdsAppStateLoad: setup first uses the bidding partner config, then the
        // consent manager is enabled.
        AdaAds.adsInterface.setup(biddingPartnerService.getConfig())
        AdaAds.adsInterface.enableConsentManager()
    }

    /**
     * The checks run in priority order. Always-show overrides ad-free status and the remote
     * config, ad-free beats the config, and the config's enabled flag, onboarding delay and
     * frequency threshold are checked last.
     */
    fun isShowInterstitial(store: TypedStore<CkAppState>): Boolean {
        // Special case: If this setting is enabled the interstitials will always be shown
        if (selector.selectIsShowAlwaysInterstitials(store.state)) {
            return true
        }

        // Ad-free users never get interstitials
        if (selector.selectIsAdFree(store.state)) {
            return false
        }

        // The remote config string is parsed again on each call.
        InterstitialConfig.from(
            config = selector.selectRemoteConfigString(store.state),
        ).let { interstitialConfig ->
            if (!interstitialConfig.isEnabled) {
                return false
            }

            if (isInOnboardingPeriod(store.state, interstitialConfig.delayAfterAppInstallInMin)) {
                return false
            }
            // Check whether there was a previous interstitial in a certain timeframe that should trigger a delay
            return !isInFrequencyThreshold(
                interstitialConfig.frequencyThresholdInSec,
                selectLastInterstitialShownTimestamp(store.state),
            )
        }
    }

    /**
     * A timestamp of -1 means no interstitial has been shown yet. For example, with a threshold of
     * 300 s and the last show at T, this returns true until T + 300000 ms.
     */
    private fun isInFrequencyThreshold(thresholdInSec: Long, timestamp: Long): Boolean =
        timestamp > -1L && System.currentTimeMillis() < timestamp + TimeUnit.SECONDS.toMillis(thresholdInSec)

    // Thrown when the bridge delivers no interstitial, tracked as an empty ad
    internal inner class InterstitialNoDataReceivedException : Throwable()
}
