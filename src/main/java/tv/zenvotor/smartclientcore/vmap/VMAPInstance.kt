/*
 * Wraps a JavaScript core hosted in an SCWebView so callers can set up a VMAP instance and read
 * back its error. setup attaches the publisher facade, runs the core's setupVMAP on the main
 * thread, and then either fails with a SetupException holding the parsed PluginError or returns an
 * AdPlaylistAPI built over a new AdSlotAPI. getError blocks its caller until the main dispatcher
 * has fetched and parsed the core's error string.
 */
package tv.zenvotor.smartclientcore.vmap

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import tv.zenvotor.smartclientcore.AdSlotAPI
import tv.zenvotor.smartclientcore.GlobalConfig
import tv.zenvotor.smartclientcore.LOG_LEVEL
import tv.zenvotor.smartclientcore.PluginError
import tv.zenvotor.smartclientcore.SCWebView
import tv.zenvotor.smartclientcore.SetupException
import tv.zenvotor.smartclientcore.bridge.toObject
import tv.zenvotor.smartclientcore.coreDebug
import tv.zenvotor.smartclientcore.interfaces.FacadeBase
import tv.zenvotor.smartclientcore.log
import tv.zenvotor.smartclientcore.vmap.interfaces.InternalVMAPInstanceInterface
import tv.zenvotor.smartclientcore.vmap.interfaces.VMAPInstanceInterface

class VMAPInstance internal constructor(private val webView: SCWebView) : VMAPInstanceInterface {
    internal var facade: FacadeBase? = null
    /**
     * Resolved once at construction from the web view's bridge and reused by every setup call.
     */
    private val coreInstance: InternalVMAPInstanceInterface = webView.getBridge().getJsInterface()

    override suspend fun setup(pluginSetup: GlobalConfig): Pair<AdPlaylistAPI, AdSlotAPI> = suspendCoroutine { continuation ->
        log(LOG_LEVEL.LIBRARY) { "setup" }
        // Sets a top-level flag, so the value is shared beyond this instance.
        coreDebug = pluginSetup.debug

        // The suspended caller resumes only when this main-thread block resumes the continuation.
        GlobalScope.launch(Dispatchers.Main) {
            facade?.let { facadeInstance ->
                log(LOG_LEVEL.LIBRARY) { "facade exists, adding interface, $facadeInstance" }
                // Attached before setupVMAP runs, so the proxy already holds the facade during
                // core setup.
                webView.getFacadeProxy().publisherFacade = facadeInstance
            }

            // Call core setup
            val apisOrError = coreInstance.setupVMAP(pluginSetup)

            log(LOG_LEVEL.LIBRARY) { "setup completed, returning apis, $apisOrError" }

            // Anything other than a "null" result is a serialized PluginError
            if (apisOrError.toString() != "null") {
                log(LOG_LEVEL.LIBRARY) { "setup apisOrError was not null, throwing" }
                val error = apisOrError.toString().toObject<PluginError>()
                continuation.resumeWithException(SetupException(error))
            } else {
                log(LOG_LEVEL.LIBRARY) { "setup apisOrError was null string, continue normally" }
                // On success, facade must already be assigned, or this line throws.
                val adSlotAPI = AdSlotAPI(webView, facade!!, pluginSetup)
                val adPlaylistAPI = AdPlaylistAPI(webView, adSlotAPI)
                continuation.resume(Pair(adPlaylistAPI, adSlotAPI))
            }
        }
    }

    /**
     * Fetches the error message, if any, from the vmap instance
     * @return Nullable PluginError, null if vmap instance doesn't contain an error
     */
    override fun getError(): PluginError? {
        // Because of Main.immediate, calling from the main thread runs the lookup in place instead
        // of waiting on a dispatch.
        return runBlocking {
            val deferred = async(Dispatchers.Main.immediate) {
                val vmapErrorMessage: String? = webView.call("getVMAPInstanceError", arrayOf())
                vmapErrorMessage?.let {
                    // An empty message is treated like a missing one and yields null.
                    if (it.length > 0) {
                        it.toObject<PluginError>()
                    } else {
                        null
                    }
                }
            }
            return@runBlocking deferred.await()
        }
    }
}
