/*
 * Requests an interstitial ad by broadcasting an intent to the ad SDK's
 * InterstitialSwitchReceiver, then turns the SDK callbacks into store actions. load() builds the
 * intent from a Request and attaches one ListenerEvents, keyed by that request, as the success,
 * empty and error listener. Each callback wraps its outcome in a LoadResult and dispatches an
 * InterstitialLoadResponse, stamped with the current time, to the application store. The key lets
 * the store match each result to its request.
 */
package de.zendenia.tellero.app.redux.ads

import android.content.Context
import android.content.Intent

import de.tellero.raclette.ContextProvider
import de.guj.ems.mobile.sdk.controllers.IOnAdEmptyListener
import de.guj.ems.mobile.sdk.controllers.IOnAdErrorListener
import de.guj.ems.mobile.sdk.controllers.IOnAdSuccessListener
import de.guj.ems.mobile.sdk.controllers.InterstitialSwitchReceiver
import de.zendenia.tellero.app.TelleRoApplication

import timber.log.Timber

class InterstitialFeature(val contextProvider: ContextProvider) {


    fun load(request: Request) {
        // Without a current context nothing is broadcast, so no result is ever dispatched for this
        // request.
        val context = contextProvider.currentContext ?: return

        val intent = Intent(context, InterstitialSwitchReceiver::class.java)

        val adUnitId = request.adUnit
        val keywords = request.keywords

        intent.putExtra("adUnitId", adUnitId)
        // The same object goes under all three extras, so whichever callback fires reports under
        // this request's key.
        val eventListener = ListenerEvents(request.asKey())
        intent.putExtra("ems_onAdSuccess", eventListener)
        intent.putExtra("ems_onAdEmpty", eventListener)
        intent.putExtra("ems_onAdError", eventListener)
        if (keywords != null) {
            intent.putExtra("ems_kw", keywords)
        }
        context.sendBroadcast(intent)
    }


    class LoadResult(var key: String, var state: State) {

        var throwable: Throwable? = null
        /**
         * Set when the result object is created, which is inside the SDK callback.
         */
        var timestamp = System.currentTimeMillis()

        fun withThrowable(throwable: Throwable): LoadResult {
            this.throwable = throwable
            return this
        }

        enum class State {
            ERROR, EMPTY, SUCCESS, NO_LOAD
        }
    }

    class Request(var adUnit: String, var keywords: String? = null) {

        fun asKey(): String {
            return toKey(adUnit, keywords)
        }

        companion object {

            fun toKey(adUnit: String, keywords: String?): String {
                // Plain concatenation: adUnit "top" with keywords "news" gives "topnews", and null
                // keywords give just "top".
                return adUnit + if (keywords != null) keywords else ""
            }
        }
    }


    class ListenerEvents(private val key: String) : IOnAdErrorListener, IOnAdEmptyListener, IOnAdSuccessListener {

        override fun onAdSuccess() {
            send(LoadResult(key, LoadResult.State.SUCCESS))
        }

        override fun onAdEmpty() {
            send(LoadResult(key, LoadResult.State.EMPTY))
        }

        override fun onAdError(msg: String) {
            Timber.e("interstitial  onAdError $msg")
            send(LoadResult(key, LoadResult.State.ERROR))
        }

        override fun onAdError(msg: String, t: Throwable) {
            send(LoadResult(key, LoadResult.State.ERROR).withThrowable(t))
        }

        private fun send(loadResult: LoadResult) {
            val component = TelleRoApplication.appComponent
            component.provideStore().dispatch(InterstitialLoadResponse(
                    loadResult,
                    component.timeProvider().currentTime()))
        }
    }
}
