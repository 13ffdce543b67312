/*
 * Forwards ad-slot control calls to a JavaScript interface in an SCWebView and turns the strings
 * it returns into Kotlin objects, running the bridge work in coroutines on a private cached thread
 * pool. initAdSlot suspends until the bridge answers "OK" or reports an error. startAdSlot then
 * registers slot-scoped listeners that drive an optional OMSDK measurement session, and stopAdSlot
 * or slot completion removes those listeners and stops the session. The slot listeners live in a
 * map keyed by event so they can be removed together. dispose cancels the shared scope, so
 * Deferred results requested after it come back cancelled.
 */
package tv.zenvotor.smartclientcore

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.ViewGroup
import com.google.gson.annotations.SerializedName
import com.iab.omid.library.smartcliptv.adsession.media.PlayerState
import java.net.URL
import java.util.concurrent.Executors
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.zenvotor.smartclientcore.bridge.EventListener
import tv.zenvotor.smartclientcore.bridge.toObject
import tv.zenvotor.smartclientcore.interfaces.AdBreak
import tv.zenvotor.smartclientcore.interfaces.AdEvent
import tv.zenvotor.smartclientcore.interfaces.AdSlotAPIInterface
import tv.zenvotor.smartclientcore.interfaces.ElementSize
import tv.zenvotor.smartclientcore.interfaces.EnvironmentVars
import tv.zenvotor.smartclientcore.interfaces.FacadeBase
import tv.zenvotor.smartclientcore.interfaces.internal.InternalAdSlotAPIInterface
import tv.zenvotor.smartclientcore.utils.toURL

class AdSlotAPI(internal val webView: SCWebView,
                internal val facadeBase: FacadeBase,
                private val config: GlobalConfig = GlobalConfig(),
                private val apiInterface: InternalAdSlotAPIInterface = webView.getBridge().getJsInterface<InternalAdSlotAPIInterface>()
): AdSlotAPIInterface {
    /**
     * Bridge calls block, so each launch or async here runs on a pooled thread rather than the
     * caller's. dispose cancels the scope built on this dispatcher.
     */
    private val dispatcher = Executors.newCachedThreadPool().asCoroutineDispatcher()
    private val adSlotApiScope = CoroutineScope(dispatcher)

    /**
     * Holds the handle returned by addEventListener so cleanup can remove exactly these listeners.
     * Because it is keyed by event, it holds at most one handle per event.
     */
    private val slotEventListenerIndices = mutableMapOf<EVENT, EventListener<AdEvent>>()

    internal fun addSlotEventListener(event: EVENT, block: (AdEvent)->Unit) {
        log { "adding slot listener " + event }
        slotEventListenerIndices[event] = addEventListener(event, block)
    }

    // this clears all ad slot specific event listeners
    internal fun cleanupSlotEventListeners() {
        slotEventListenerIndices.forEach {
            log { "OMSDK: removing slot listeners ${it.key} and ${it.value}" }
            removeEventListener(it.key, it.value)
        }
        // The map is cleared only after the loop, since removing entries while forEach iterates
        // the same map would fail.
        slotEventListenerIndices.clear()
    }

    /**
     * The caller stays suspended until the launched job resumes the continuation. Any OMID session
     * and slot listeners left from an earlier slot are torn down first.
     */
    override suspend fun initAdSlot(adBreak: AdBreak, environmentVars: EnvironmentVars) = suspendCoroutine<Unit> { continuation ->
        log { "initAdSlot $adBreak and $environmentVars" }

        stopOMIDSession()
        cleanupSlotEventListeners()

        // The nonlinear listener is added only when a container view is supplied. The bridge
        // receives a copy of the vars with adContainer set to null, so the view is used only on
        // the Kotlin side.
        if(adBreak.type === AdLinearityType.NON_LINEAR) {
            log { "setup nonlinear with " + environmentVars.adContainer }
            environmentVars.adContainer?.let { setupNonlinear(it) }
        }

        adSlotApiScope.launch {
            try {
                val result = apiInterface.internal_initAdSlot(adBreak, environmentVars.copy(adContainer = null))
                log { "initAdSlot " + result }
                // A successful init returns the literal "OK". Any other result is parsed as
                // PluginError JSON and thrown to the caller as InitException.
                if(result == "OK") {
                    continuation.resume(Unit)
                } else {
                    val e = result.toString().toObject<PluginError>()
                    continuation.resumeWithException(InitException(e))
                }
            } catch(ex: Exception) {
                log { "initAdSlot error: " + ex }
                continuation.resumeWithException(ex)
            }
        }
    }

    override fun startAdSlot() {
        log { "startAdSlot" }

        if(!config.adVerification.disabled) {
            startListenForOMID()
        }

        apiInterface.startAdSlot()
    }

    override fun stopAdSlot() {
        log { "stopAdSlot" }
        // The bridge is stopped first, then the slot listeners are dropped, then the measurement
        // session is ended.
        apiInterface.stopAdSlot()
        cleanupSlotEventListeners()
        stopOMIDSession()
    }

    internal fun stopOMIDSession() {
        // omsdk stays unset when OMSDK() failed in init, so every OMID path checks isInitialized
        // before touching it.
        if(!::omsdk.isInitialized) return

        try {
            // stopSession runs later on the main thread. This catch covers only posting the block,
            // not exceptions thrown inside it.
            Handler(Looper.getMainLooper()).post {
                omsdk.stopSession(this)
            }
        }
        catch(ex: RuntimeException) {
            log { "OMSDK::stopSession session error: " + ex }
        }
    }

    internal fun startListenForOMID() {
        if(config.adVerification.disabled) {
            if(coreDebug) {
                Log.d("OMSDK", "didn't start to listen for OMID because adVerification is disabled")
            }
            return
        }

        if(!::omsdk.isInitialized) return

        // verificationDetected is launched on the slot scope rather than run on the thread that
        // delivered the event.
        addSlotEventListener (
                EVENT.ON_VERIFICATION_DETECTED) {
            adSlotApiScope.launch {
                verificationDetected()
            }
        }

        // Skip, finish and error end the measurement session but keep the listeners. Only slot
        // completion also clears them.
        addSlotEventListener(EVENT.ON_AD_SKIPPED) {
            stopOMIDSession()
        }

        addSlotEventListener(EVENT.ON_AD_FINISHED) {
            stopOMIDSession()
        }

        addSlotEventListener(EVENT.ON_AD_ERROR) {
            stopOMIDSession()
        }

        addSlotEventListener(EVENT.ON_AD_SLOT_COMPLETE) {
            log { "ad slot finished" }
            cleanupSlotEventListeners()
            stopOMIDSession()
        }
    }

    /**
     * Shared pattern for the getters below: a null bridge result gives null, and so does an empty
     * string. Any other result is stringified and parsed as JSON into the target type. getRawXML
     * returns the string unparsed.
     */
    override fun getAd(): Deferred<PublicAd?> = adSlotApiScope.async {
        val ad = webView.call<Any?>("getAd", arrayOf())
        if(ad is Any) {
            val ret = ad.toString()
            if(ret.isNotEmpty()) {
                ret.toObject<PublicAd>()
            } else {
                null
            }
        }
        else {
            null
        }
    }

    internal fun getAdBreak(): Deferred<ParsedAdBreak?> = adSlotApiScope.async {
        val adBreak = webView.call<Any?>("getAdBreak", arrayOf())
        if(adBreak is Any) {
            val ret = adBreak.toString()
            if(ret.isNotEmpty()) {
                ret.toObject<ParsedAdBreak>()
            } else {
                null
            }
        }
        else {
            null
        }
    }

    /**
     * Every read of this property starts a new bridge call and returns a new Deferred.
     */
    override val adSlot: Deferred<PublicAdSlot?> get() = adSlotApiScope.async {
        val adSlot = webView.call<Any?>("getAdSlot", arrayOf())
        if(adSlot is Any) {
            val ret = adSlot.toString()
            if(ret.isNotEmpty()) {
                ret.toObject<PublicAdSlot>()
            } else {
                null
            }
        }
        else {
            null
        }
    }

    override fun getError(): Deferred<AdError?> = adSlotApiScope.async {
        val adError = webView.call<Any?>("getAPIError", arrayOf())
        if(adError is Any) {
            val ret = adError.toString()
            if(ret.isNotEmpty()) {
                ret.toObject<AdError>()
            } else {
                null
            }
        }
        else {
            null
        }
    }

    override fun getRawXML(): Deferred<String?> = adSlotApiScope.async {
        val rawXML = webView.call<Any?>("getRawXML", arrayOf())
        if(rawXML is Any) {
            val ret = rawXML.toString()
            if(ret.isNotEmpty()) {
                ret
            } else {
                null
            }
        }
        else {
            null
        }
    }

    override fun dispose() {
        // The scope is cancelled first so no further bridge work starts. The session stop is then
        // posted to the main looper, which is independent of that scope.
        adSlotApiScope.cancel()
        stopOMIDSession()
        apiInterface.dispose()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupNonlinear(adContainer: ViewGroup) {
        addSlotEventListener(EVENT.ON_NONLINEAR_DETECTED) {
            log { "non linear detected!" }
            adSlotApiScope.launch {
                setupNonlinearDetected(adContainer)
            }
        }
    }

    override fun skipAd() {
        apiInterface.skipAd()
    }

    override fun resize(size: ElementSize) {
        // Without OMSDK, resize is only forwarded. With OMSDK, the friendly obstructions from
        // facadeBase are re-registered and the player state is reported before forwarding.
        if(!::omsdk.isInitialized) {
            apiInterface.resize(size)
            return
        }

        val obstructions = facadeBase.getFriendlyObstructions()

        //reset obstructions after resize
        omsdk.adSession.removeAllFriendlyObstructions()
        for (obstruction in obstructions) {
            omsdk.adSession.addFriendlyObstruction(obstruction.view, obstruction.purpose, null)
        }
    
        // Only the exact value "fullScreen" reports FULLSCREEN. Any other viewMode, such as
        // "normal", reports NORMAL.
        if(size.viewMode == "fullScreen") {
            omsdk.mediaEvents.playerStateChange(PlayerState.FULLSCREEN)
        } else {
            omsdk.mediaEvents.playerStateChange(PlayerState.NORMAL)
        }
        apiInterface.resize(size)
    }

    // prefers the click-through URL resolved on the main thread, otherwise asks the bridge
    override fun clickThrough(playerHandles: Boolean): Deferred<URL?> = adSlotApiScope.async {
        // clickThruURL is read on the main dispatcher, and immediate skips a redispatch when
        // already on main. A non-null value wins; otherwise the bridge's internal_clickThrough
        // result is converted, and a null result yields null.
        val clickthroughURL = withContext(Dispatchers.Main.immediate) {
            clickThruURL()
        }
        if(clickthroughURL != null) {
            return@async clickthroughURL.toURL()
        }

        val result = apiInterface.internal_clickThrough(playerHandles)
        if(result != null) result.toURL() else null
    }

    override fun iconClickThrough(iconProgram: String, playerHandles: Boolean): Deferred<URL?> = adSlotApiScope.async {
        val result = apiInterface.internal_iconClickThrough(iconProgram, playerHandles)
        if(result != null) result.toURL() else null
    }

    override fun iconView(iconProgram: String) {
        apiInterface.iconView(iconProgram)
    }

    override fun verificationNotExecuted(vendor: Any, reason: Any) {
        apiInterface.verificationNotExecuted(vendor, reason)
    }

    override fun companionView(companionId: String) {
        apiInterface.companionView(companionId)
    }

    override fun companionClickThrough(companionId: String, playerHandles: Boolean): Deferred<URL?> = adSlotApiScope.async {
        val result = apiInterface.internal_companionClickThrough(companionId, playerHandles)
        if(result != null) result.toURL() else null
    }

    override fun pauseAd() {
        apiInterface.pauseAd()
    }

    override fun resumeAd() {
        apiInterface.resumeAd()
    }

    override fun addEventListener(event: EVENT, call: (AdEvent) -> Unit): EventListener<AdEvent> {
        // The EVENT constant is translated to its JavaScript event name before registering on the
        // WebView.
        return webView.addEventListener(getAnnotationValue(event), call)
    }

    override fun removeEventListener(event: EVENT, listener: EventListener<AdEvent>) {
        webView.removeEventListeners(getAnnotationValue(event), listener)
    }

    // the JS event name is the @SerializedName value of the enum constant
    private fun getAnnotationValue(event: EVENT): String {
        // Reflection looks up the enum constant's field by name. A constant without
        // @SerializedName makes getAnnotation return null, and the cast then throws.
        return (event.declaringJavaClass.getField(event.name).getAnnotation(SerializedName::class.java) as SerializedName).value
    }

    /**
     * Assigned only in init, and only if OMSDK construction succeeds.
     */
    lateinit var omsdk: OMSDK
    init {
        // A failing OMSDK constructor is logged instead of failing AdSlotAPI construction, leaving
        // the OMID features inactive for this instance.
        runCatching { OMSDK() }.onFailure {
            log { "ERROR OMSDK: " + it.message }
        }.onSuccess {
            omsdk = it
            log { "OMSDK initialized " + it.version }
        }
    }
}
