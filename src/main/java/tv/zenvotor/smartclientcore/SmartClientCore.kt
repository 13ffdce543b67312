/*
 * Keeps one shared web view bridge behind a companion object, whose `core` instance builds and
 * initializes an `SCWebView` when it is created. The companion exposes version strings, the
 * bridge's current error, OM SDK activity pings and `connect`. `connect` waits for the web view's
 * ready signal. It then asks the bridge's `CoreInterface` on the main thread to connect, and
 * either returns a `CoreInstance` bound to the given facade or fails with `ConnectException`.
 */
package tv.zenvotor.smartclientcore

import com.iab.omid.library.smartcliptv.Omid

import java.util.concurrent.TimeUnit

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout

import tv.zenvotor.smartclientcore.bridge.toObject
import tv.zenvotor.smartclientcore.interfaces.CoreInstanceInterface
import tv.zenvotor.smartclientcore.interfaces.CoreInterface
import tv.zenvotor.smartclientcore.interfaces.FacadeBase
import tv.zenvotor.smartclientcore.interfaces.MediaError

class SmartClientCore {


    companion object {

        /**
         * Created when the companion is first used; its init builds the web view that `error` and
         * `connect` call into.
         */
        internal val core = SmartClientCore()
        const val sdkVersion: String = "3.2.5-1"
        const val version: String = "6.4.8"
        val facadeVersion: String by lazy { computeFacadeVersion() }
        val supportedFacadeVersions: Array<String>
            get() = arrayOf("3.1", "3.2")


        val omsdkVersion: String
            get() {
                return Omid.getVersion()
            }

        // Blocks until the bridge has answered, so the error is returned rather than dropped.
        val error: MediaError? get() = runBlocking(Dispatchers.Main.immediate) {
            core.webView.call<MediaError?>("getError", arrayOf())
        }





        // Notifies the OM SDK of app activity while it is active.
        fun updateLastActivity() {
            try {
                if (Omid.isActive()) {
                    Omid.updateLastActivity()
                }
            } catch (t: Throwable) {
                log { "updateLastActivity failed: $t" }
            }
        }

        /**
         * The whole call is bounded by `withTimeout`, so if neither resume runs within 15 seconds
         * the caller gets a `TimeoutCancellationException`.
         */
        suspend fun connect(facade: FacadeBase): CoreInstanceInterface {
            val timeout = 15L
            val unit = TimeUnit.SECONDS
            return suspendCoroutineWithTimeout(timeout, unit) { cont: CancellableContinuation<CoreInstanceInterface> ->
                // Waits on an IO thread until the web view is ready; if it never gets ready the surrounding timeout fails the call
                CoroutineScope(Dispatchers.IO).launch {
                if (core.webView.getReady().await(timeout, unit)) {

                    log { "webView ready" }
                    MainScope().launch {
                        val instance = CoreInstance(core.webView)
                        instance.facade = facade
                        var bridge = core.webView.getBridge()
                        val coreInterfaceProxyInstance = bridge.getJsInterface<CoreInterface>()
                        val instanceOrError = coreInterfaceProxyInstance.connect("androidFacade")

                        // The bridge reply is compared through its string form, so both a Kotlin
                        // null and a value printing as "null" count as success; anything else is
                        // parsed as a `PluginError` and raised as `ConnectException`.
                        if ("${instanceOrError}" != "null") {
                            log { "connect instanceOrError was not null, throwing $instanceOrError" }
                            val error = "$instanceOrError".toObject<PluginError>()
                            cont.resumeWithException(ConnectException(error))
                        } else {
                            log { "connect instanceOrError was null string, continue normally" }
                            cont.resume(instance)
                        }
                    }
                }
                }
            }
        }


        /**
         * The timeout is turned into milliseconds for `withTimeout`, for example 15 seconds
         * becomes 15000; if it expires, the suspended continuation is cancelled.
         */
        private suspend inline fun <T> suspendCoroutineWithTimeout(
                timeout: Long,
                unit: TimeUnit,
                crossinline block: (CancellableContinuation<T>) -> Unit
        ): T = withTimeout(unit.toMillis(timeout)) {
            suspendCancellableCoroutine(block)
        }

    }

    /**
     * Set only in `init`, so it is assigned before any companion code can read it.
     */
    internal var webView: SCWebView

    init {
        log { "init" }
        webView = SCWebView().initialize()
        log { "init done, $webView" }
    }


}
