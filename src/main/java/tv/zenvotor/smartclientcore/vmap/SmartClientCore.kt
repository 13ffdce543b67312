/*
 * Keeps one shared SmartClientCore, whose construction blocks until an SCWebView is initialized,
 * and connects a facade to the VMAP plugin in that web view. connect suspends for at most 15
 * seconds: an IO coroutine waits for the web view's ready signal, then the main scope builds a
 * VMAPInstance, calls connectVMAP over the bridge, and resumes either with the instance or with a
 * ConnectException. The companion also forwards activity updates and version queries to the OM
 * SDK.
 */
package tv.zenvotor.smartclientcore.vmap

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

import tv.zenvotor.smartclientcore.ConnectException
import tv.zenvotor.smartclientcore.LOG_LEVEL
import tv.zenvotor.smartclientcore.PluginError
import tv.zenvotor.smartclientcore.SCWebView
import tv.zenvotor.smartclientcore.bridge.Bridge
import tv.zenvotor.smartclientcore.bridge.toObject
import tv.zenvotor.smartclientcore.interfaces.FacadeBase
import tv.zenvotor.smartclientcore.log
import tv.zenvotor.smartclientcore.vmap.interfaces.VMAPInstanceInterface
import tv.zenvotor.smartclientcore.vmap.interfaces.VMAPInterface

class SmartClientCore {
    /**
     * Assigned in init, so it is set before the constructor returns.
     */
    internal lateinit var webView: SCWebView

    companion object Core {
        /**
         * facadeVersionLookup runs once, on first read.
         */
        val facadeVersion: String by lazy { facadeVersionLookup() }
        val supportedFacadeVersions: Array<String>
            get() = arrayOf("3.1", "3.2")
        const val version = "6.4.8 (VMAP 0.4 Beta)"
        const val sdkVersion = "3.2.5-1"
        /**
         * Creating this instance runs init, which blocks the thread that first loads the companion
         * until the web view is initialized.
         */
        @JvmField
        internal val core = SmartClientCore()

        fun updateLastActivity() {
            // The update is sent only while Omid is active, and any exception is logged instead of
            // thrown.
            runCatching { if (Omid.isActive()) Omid.updateLastActivity() }
                .onFailure { log(LOG_LEVEL.LIBRARY) { "updateLastActivity failed: $it" } }
        }

        fun getOmsdkVersion(): String {
            return Omid.getVersion()
        }

        /**
         * Suspends until [block] resumes the continuation, failing once [timeout] in [unit] has passed.
         */
        private suspend inline fun <T> suspendCoroutineWithTimeout(
            timeout: Long,
            unit: TimeUnit,
            crossinline block: (CancellableContinuation<T>) -> Unit
        ): T {
            // With 15 seconds, this gives 15000 ms; if nothing resumes the continuation by then,
            // it is cancelled and a TimeoutCancellationException is thrown.
            return withTimeout(unit.toMillis(timeout)) {
                suspendCancellableCoroutine(block = block)
            }
        }

        suspend fun connect(facade: FacadeBase): VMAPInstanceInterface {
            return suspendCoroutineWithTimeout(15, TimeUnit.SECONDS) { impl: CancellableContinuation<VMAPInstanceInterface> ->
                // Waits on an IO thread until the web view is ready
                CoroutineScope(Dispatchers.IO).launch {
                // If this wait returns false, nothing resumes the continuation, so the outer
                // 15-second timeout ends connect.
                if (core.webView.getReady().await(15, TimeUnit.SECONDS)) {
                    // Work with the web view and its bridge moves to the main thread, as Android
                    // requires for WebView calls.
                    MainScope().launch {
                        val instance = VMAPInstance(core.webView)
                        instance.facade = facade

                        val bridge: Bridge = core.webView.getBridge()
                        val vmapProxy = bridge.getJsInterface<VMAPInterface>()

                        // The result is the "null" string on success, otherwise JSON for a
                        // PluginError.
                        val instanceOrError = vmapProxy.connectVMAP("androidFacade")

                        // Anything but the "null" string is a serialized PluginError.
                        if (instanceOrError.toString() != "null") {

                            log(LOG_LEVEL.LIBRARY) {
                                val json = instanceOrError.toString()
                                val pluginError = json.toObject<PluginError>()
                                "connect instanceOrError was not null, throwing $pluginError"
                            }
                            val json = instanceOrError.toString()
                            val pluginError = json.toObject<PluginError>()
                            // The caller of connect receives this exception.
                            impl.resumeWithException(ConnectException(pluginError))
                        } else {
                            log(LOG_LEVEL.LIBRARY) { "connect instanceOrError was null string, continue normally" }
                            // The instance already has its facade set.
                            impl.resume(instance)
                        }
                    }

                }
                }
            }
        }
    }

    init {
        log(LOG_LEVEL.LIBRARY) { "vmap init" }

        // initialize suspends, and init cannot, so runBlocking blocks the constructing thread
        // until it finishes.
        runBlocking { webView = SCWebView().initialize() }
        log(LOG_LEVEL.LIBRARY) { "vmap init done, $webView" }
    }
}
