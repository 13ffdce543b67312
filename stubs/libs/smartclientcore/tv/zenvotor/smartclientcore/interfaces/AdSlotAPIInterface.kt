// Stand-in for the video-ad core's ad slot API (missing from the tree).
package tv.zenvotor.smartclientcore.interfaces

import java.net.URL
import kotlinx.coroutines.Deferred
import tv.zenvotor.smartclientcore.AdError
import tv.zenvotor.smartclientcore.EVENT
import tv.zenvotor.smartclientcore.PublicAd
import tv.zenvotor.smartclientcore.PublicAdSlot
import tv.zenvotor.smartclientcore.bridge.EventListener

interface AdSlotAPIInterface {
    suspend fun initAdSlot(adBreak: AdBreak, environmentVars: EnvironmentVars)
    fun startAdSlot()
    fun stopAdSlot()
    fun getAd(): Deferred<PublicAd?>
    val adSlot: Deferred<PublicAdSlot?>
    fun getError(): Deferred<AdError?>
    fun getRawXML(): Deferred<String?>
    fun dispose()
    fun skipAd()
    fun resize(size: ElementSize)
    fun clickThrough(playerHandles: Boolean): Deferred<URL?>
    fun iconClickThrough(iconProgram: String, playerHandles: Boolean): Deferred<URL?>
    fun iconView(iconProgram: String)
    fun verificationNotExecuted(vendor: Any, reason: Any)
    fun companionView(companionId: String)
    fun companionClickThrough(companionId: String, playerHandles: Boolean): Deferred<URL?>
    fun pauseAd()
    fun resumeAd()
    fun addEventListener(event: EVENT, call: (AdEvent) -> Unit): EventListener<AdEvent>
    fun removeEventListener(event: EVENT, listener: EventListener<AdEvent>)
}
