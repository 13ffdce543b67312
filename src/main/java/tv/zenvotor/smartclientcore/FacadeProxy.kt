/*
 * Bridges JavaScript calls from an SCWebView to a publisher-supplied FacadeBase, converting
 * results to JSON strings or primitives. Getters and player controls block the JavaScript caller
 * while the facade runs on the main thread. load, lockContent and releaseContent return at once; a
 * private single-thread coroutine scope runs the facade call on main and reports the outcome back
 * through webView.call with the caller's callbackRand. publisherFacade and webView must both be
 * assigned before JavaScript calls in, and release ends the background scope.
 */
package tv.zenvotor.smartclientcore

import android.net.Uri
import android.webkit.JavascriptInterface
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import tv.zenvotor.smartclientcore.interfaces.FacadeBase
import tv.zenvotor.smartclientcore.interfaces.FriendlyObstruction

class FacadeProxy {

    companion object {
        const val BRIDGE_NAME = "FacadeBridge"
    }

    /**
     * A single worker thread means launched coroutines resume one at a time, so webView.call
     * invocations never run concurrently.
     */
    private val dispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()

    internal val facadeScope = CoroutineScope(dispatcher)


    /**
     * Keyed by event, so a second addEventListener for the same event overwrites the stored
     * callback.
     */
    internal val eventCallbackMap: MutableMap<PLAYER_EVENT_MAP, () -> Unit> by lazy { mutableMapOf() }

    /**
     * Every bridge method dereferences this with !!, so any JavaScript call before assignment
     * throws NullPointerException.
     */
    var publisherFacade: FacadeBase? = null

    lateinit var webView: SCWebView

    @JavascriptInterface
    fun addEventListener(eventString: String) {
        log(LOG_LEVEL.LIBRARY) { "addEventListener ${eventString}" }

        // Event names are matched exactly; an unknown string returns silently without registering
        // anything.
        val event = PLAYER_EVENT_MAP.values().firstOrNull {
            it.eventName == eventString
        } ?: return

        // The callback does not call the WebView directly; it queues the call on facadeScope so it
        // runs on the worker thread, whatever thread the facade fires it from.
        val cb = fun() {
            log(LOG_LEVEL.LIBRARY) { "callback for ${event.eventName}" }
            facadeScope.launch {
                webView.call("callEventListener", event.eventName)
            }
        }


        eventCallbackMap[event] = cb

        publisherFacade!!.addEventListener(event) { cb() }
    }

    @JavascriptInterface
    fun removeEventListener(eventString: String) {
        val event = PLAYER_EVENT_MAP.values().firstOrNull {
            it.eventName == eventString
        } ?: return


        publisherFacade!!.removeEventListener(event) {}
    }


    /**
     * Runs on ON_DESTROY only when this object is registered as an observer of a Lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    internal fun release() {
        // The scope is cancelled before the executor is closed, so queued coroutines are stopped
        // before their thread shuts down.
        facadeScope.cancel()
        dispatcher.close()
    }

    @JavascriptInterface
    fun handshakeVersion(apiFacade: String): String =
        publisherFacade!!.handshakeVersion(apiFacade)

    @JavascriptInterface
    fun load(
        url: String,
        autoPlay: Boolean,
        disableSeeking: Boolean,
        callbackRand: String
    ) = facadeScope.launch {
        // The content is always requested over https
        val uri = Uri.parse(url).buildUpon().scheme("https").build()
        log(LOG_LEVEL.LIBRARY) { "load: $url and $uri" }

        // The facade call is moved to the main thread and awaited; its Boolean result picks the
        // "success" or "failure" argument for the JavaScript promise.
        val wasSuccess = async(Dispatchers.Main) {
            publisherFacade!!.load(uri.toString(), autoPlay, disableSeeking)
        }.await()

        if (wasSuccess) {
            webView.call("callLoadPromise", callbackRand, "success")
        } else {
            webView.call("callLoadPromise", callbackRand, "failure")
        }
    }


    @JavascriptInterface
    fun getCurrentContentSource(): String = runBlocking(Dispatchers.Main.immediate) {
        publisherFacade!!.currentContentSource.toJSON()
    }

    @JavascriptInterface
    fun lockContent(callbackRand: String) = facadeScope.launch {
        val contentSource = async(Dispatchers.Main) {
            publisherFacade!!.lockContent()
        }.await()

        // A null lockContent result counts as failure, and an empty string is still passed as the
        // fourth argument.
        if (contentSource == null) {
            webView.call("callLockPromise", callbackRand, "failure", "")
        } else {
            webView.call("callLockPromise", callbackRand, "success", contentSource.toJSON())
        }
    }

    @JavascriptInterface
    fun releaseContent(callbackRand: String) = facadeScope.launch {
        val wasReleased = async(Dispatchers.Main) {
            publisherFacade!!.releaseContent()
        }.await()

        if (wasReleased) {
            webView.call("callReleasePromise", callbackRand, "success")
        } else {
            webView.call("callReleasePromise", callbackRand, "failure")
        }
    }

    @JavascriptInterface
    fun getCurrentTime(): Double = runBlocking(Dispatchers.Main.immediate) {
        publisherFacade!!.currentTime
    }

    @JavascriptInterface
    fun getDuration(): Double = runBlocking(Dispatchers.Main.immediate) {
        publisherFacade!!.duration
    }

    @JavascriptInterface
    fun getPlayerSize(): String = runBlocking(Dispatchers.Main.immediate) {
        publisherFacade!!.getPlayerSize().toJSON()
    }

    @JavascriptInterface
    fun getViewportSize(): String = runBlocking(Dispatchers.Main.immediate) {
        publisherFacade!!.getViewportSize().toJSON()
    }

    @JavascriptInterface
    fun setVolume(volume: Double) {
        runBlocking(Dispatchers.Main.immediate) {
            publisherFacade!!.setVolume(volume)
        }
    }

    @JavascriptInterface
    fun getVolume(): Double = runBlocking(Dispatchers.Main.immediate) {
        publisherFacade!!.getVolume()
    }

    @JavascriptInterface
    fun isMuted(): Boolean = runBlocking(Dispatchers.Main.immediate) {
        publisherFacade!!.isMuted()
    }

    @JavascriptInterface
    fun mute() {
        runBlocking(Dispatchers.Main.immediate) {
            publisherFacade!!.mute()
        }
    }

    @JavascriptInterface
    fun unmute() {
        runBlocking(Dispatchers.Main.immediate) {
            publisherFacade!!.unmute()
        }
    }

    @JavascriptInterface
    fun isPaused(): Boolean = runBlocking(Dispatchers.Main.immediate) {
        publisherFacade!!.isPaused()
    }

    @JavascriptInterface
    fun pause() {
        runBlocking(Dispatchers.Main.immediate) {
            publisherFacade!!.pause()
        }
    }

    @JavascriptInterface
    fun play() {
        runBlocking(Dispatchers.Main.immediate) {
            publisherFacade!!.play()
        }
    }

    @JavascriptInterface
    fun seek(offset : Double) {
        runBlocking(Dispatchers.Main.immediate) {
            publisherFacade!!.seek(offset)
        }
    }

    @JavascriptInterface
    fun getError(): String = runBlocking(Dispatchers.Main.immediate) {
        publisherFacade!!.getError().toJSON()
    }

    /**
     * Unlike the other getters, this method and getEnvironmentVars call the facade directly on the
     * bridge thread without switching to main.
     */
    @JavascriptInterface
    fun getFriendlyObstructions(): Array<FriendlyObstruction> {
        return publisherFacade!!.getFriendlyObstructions()
    }

    @JavascriptInterface
    fun getEnvironmentVars(adBreakType: String): String {
        return publisherFacade!!.getEnvironmentVars(adBreakType).toJSON()
    }
}
