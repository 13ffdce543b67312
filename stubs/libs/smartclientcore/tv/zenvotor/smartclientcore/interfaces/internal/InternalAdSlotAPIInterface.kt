// Stand-in for the video-ad core's JS-side ad slot calls (missing from the tree). internal_initAdSlot
// answers "OK" or the JSON of a PluginError.
package tv.zenvotor.smartclientcore.interfaces.internal

import tv.zenvotor.smartclientcore.interfaces.AdBreak
import tv.zenvotor.smartclientcore.interfaces.ElementSize
import tv.zenvotor.smartclientcore.interfaces.EnvironmentVars

interface InternalAdSlotAPIInterface {
    fun internal_initAdSlot(adBreak: AdBreak, environmentVars: EnvironmentVars): Any?
    fun startAdSlot()
    fun stopAdSlot()
    fun dispose()
    fun skipAd()
    fun resize(size: ElementSize)
    fun internal_clickThrough(playerHandles: Boolean): String?
    fun internal_iconClickThrough(iconProgram: String, playerHandles: Boolean): String?
    fun iconView(iconProgram: String)
    fun verificationNotExecuted(vendor: Any, reason: Any)
    fun companionView(companionId: String)
    fun internal_companionClickThrough(companionId: String, playerHandles: Boolean): String?
    fun pauseAd()
    fun resumeAd()
}
