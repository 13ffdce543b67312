/*
 * Drives an ad playlist that runs as JavaScript inside an SCWebView: property reads and event
 * registration go through the webView, while init, start and stop go through a bridge JS
 * interface. initAdPlaylist comes first: it ends any earlier OMID session, drops listeners from a
 * previous run, then registers slot start and finish listeners plus a playlist-complete listener
 * that removes them again. startAdPlaylist and the slot-start listener share omidListenStarted, so
 * startListenForOMID is called once until a slot finishes. stopAdPlaylist halts playback and
 * clears slot listeners and the OMID session.
 */
package tv.zenvotor.smartclientcore.vmap

import android.util.Log

import com.google.gson.annotations.SerializedName

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import tv.zenvotor.smartclientcore.AdSlotAPI
import tv.zenvotor.smartclientcore.InitException
import tv.zenvotor.smartclientcore.LOG_LEVEL
import tv.zenvotor.smartclientcore.PluginError
import tv.zenvotor.smartclientcore.SCWebView
import tv.zenvotor.smartclientcore.bridge.EventListener
import tv.zenvotor.smartclientcore.bridge.toObject
import tv.zenvotor.smartclientcore.coreDebug
import tv.zenvotor.smartclientcore.interfaces.AdEvent
import tv.zenvotor.smartclientcore.log
import tv.zenvotor.smartclientcore.vmap.interfaces.AdBreakPositionSetup
import tv.zenvotor.smartclientcore.vmap.interfaces.AdPlaylistAPIInterface
import tv.zenvotor.smartclientcore.vmap.interfaces.InternalAdPlaylistAPIInterface
import tv.zenvotor.smartclientcore.vmap.interfaces.VASTMacros

class AdPlaylistAPI internal constructor(val webView: SCWebView, private val adSlotAPI: AdSlotAPI, private val apiInterface: InternalAdPlaylistAPIInterface = webView.getBridge().getJsInterface()) : AdPlaylistAPIInterface {

    private var omidListenStarted = false
    /**
     * Listeners registered by initAdPlaylist, kept so cleanupEventListeners can remove them; keyed
     * by event, so each map holds one entry per event.
     */
    private val eventListenerIndices: MutableMap<EVENT, EventListener<AdEvent>> = mutableMapOf()
    private val slotEventListenerIndices: MutableMap<tv.zenvotor.smartclientcore.EVENT, EventListener<AdEvent>> = mutableMapOf()

    /**
     * Removes each recorded listener from the webView or adSlotAPI and empties both maps, so a
     * second call finds nothing left to remove.
     */
    private fun cleanupEventListeners() {
        eventListenerIndices.forEach {
            log(LOG_LEVEL.LIBRARY) {"OMSDK: removing vmap listeners ${it.key} and ${it.value}"}
            removeEventListener(it.key, it.value)
        }
        eventListenerIndices.clear()
        slotEventListenerIndices.forEach {
            log(LOG_LEVEL.LIBRARY) {"OMSDK: removing vmap slot listeners ${it.key} and ${it.value}"}
            adSlotAPI.removeEventListener(it.key, it.value)
        }
        slotEventListenerIndices.clear()
    }

    override fun addEventListener(event: EVENT, call: (AdEvent) -> Unit): EventListener<AdEvent> {
        log(LOG_LEVEL.LIBRARY) { "addEventListener, $event"}
        // The webView dispatches events by the enum constant's @SerializedName string, not by its
        // Kotlin name.
        return webView.addEventListener(event.getAnnotationValue(), call)
    }

    override val error: PluginError?
        get() = runBlocking {
            val error = async(Dispatchers.Main.immediate) {
                // A null or empty reply means no error and yields null; anything else is JSON
                // parsed into a PluginError.
                return@async (webView.call("getVMAPError").takeIf { (it as String?)?.isNotEmpty() == true })?.let { errorString ->
                    errorString as String
                    errorString.toObject<PluginError>()
                }
            }
            error.await()
        }

    override val rawVMAP: String?
        get() = runBlocking {
            val rawXML = async(Dispatchers.Main.immediate) {
                // Same pattern as error: an empty reply is turned into null rather than an empty
                // string.
                return@async (webView.call("getRawVMAP").takeIf { (it as String?)?.isNotEmpty() == true }) as String?
            }
            rawXML.await()
        }

    override suspend fun initAdPlaylist(
        playlistSpecs: AdBreakPositionSetup,
        vastMacros: VASTMacros
    ) {
        // The block only registers listeners and starts a coroutine; the caller stays suspended
        // until that coroutine resumes the continuation.
        suspendCoroutine<Unit?> { continuation ->
            //stop any old omid session
            adSlotAPI.stopOMIDSession()
            cleanupEventListeners()

            // the JS side answers "OK" or a serialized PluginError
            GlobalScope.launch {
                val returnValue = apiInterface.internal_initAdPlaylist(playlistSpecs, vastMacros)
                log(LOG_LEVEL.LIBRARY) { "initAdPlaylist $returnValue"}
                when (returnValue) {
                    "OK" -> continuation.resume(null)
                    else -> {
                        // Any reply other than "OK" is parsed as a PluginError and thrown to the
                        // caller of initAdPlaylist as an InitException.
                        continuation.resumeWithException(InitException(returnValue.toString().toObject<PluginError>()))
                    }
                }
            }

            slotEventListenerIndices[tv.zenvotor.smartclientcore.EVENT.ON_AD_SLOT_START] = adSlotAPI.addEventListener(tv.zenvotor.smartclientcore.EVENT.ON_AD_SLOT_START) {
                if (coreDebug) {
                    Log.d("OMSDK", "OMSDK: ON_AD_SLOT_START, start listen for Verifications (didListen? $omidListenStarted)")
                }
                // Shares the guard with startAdPlaylist, so starting the playlist and then the
                // first slot start trigger startListenForOMID only once.
                if (!omidListenStarted) {
                    adSlotAPI.startListenForOMID()
                }
                omidListenStarted = true
            }

            slotEventListenerIndices[tv.zenvotor.smartclientcore.EVENT.ON_AD_SLOT_FINISHED] = adSlotAPI.addEventListener(tv.zenvotor.smartclientcore.EVENT.ON_AD_SLOT_FINISHED) {
                // Resetting the flag lets the next slot start begin listening for OMID again.
                omidListenStarted = false
                if (coreDebug) {
                    Log.d("OMSDK", "OMSDK: ON_AD_SLOT_FINISHED, stop listen for Verifications")
                }
            }

            eventListenerIndices[EVENT.ON_AD_PLAYLIST_COMPLETE] = addEventListener(EVENT.ON_AD_PLAYLIST_COMPLETE) {
                // Removes every listener registered above, including this one, when the playlist
                // completes.
                cleanupEventListeners()
            }
        }
    }

    override fun startAdPlaylist() {
        if (!omidListenStarted) {
            adSlotAPI.startListenForOMID()
        }
        omidListenStarted = true
        apiInterface.startAdPlaylist()
    }

    override fun stopAdPlaylist() {
        // The JS player is stopped before the slot listeners and OMID session are cleared.
        apiInterface.stopAdPlaylist()

        // cleanup
        adSlotAPI.cleanupSlotEventListeners()
        adSlotAPI.stopOMIDSession()
    }

    override fun removeEventListener(event: EVENT, listener: EventListener<AdEvent>) {
        webView.removeEventListeners(event.getAnnotationValue(), listener)
    }

    /**
     * Uses reflection: finds the public field of the enum constant by its name and reads the value
     * of its SerializedName annotation.
     */
    private fun EVENT.getAnnotationValue() = EVENT::class.java
        .getField(this.name)
        .getAnnotation(SerializedName::class.java)
        .value
}
