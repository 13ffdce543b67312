// Stand-in for the video-ad core's Open Measurement session holder (missing from the tree; it takes
// the tree's AdSlotAPI). It can only be built while the OM SDK is active; one ad session with its
// media events is set up per ad and finished when the slot stops.
package tv.zenvotor.smartclientcore

import com.iab.omid.library.smartcliptv.Omid
import com.iab.omid.library.smartcliptv.adsession.AdSession
import com.iab.omid.library.smartcliptv.adsession.VerificationScriptResource
import com.iab.omid.library.smartcliptv.adsession.media.MediaEvents
import tv.zenvotor.smartclientcore.interfaces.FacadeBase

class OMSDK {
    val version: String = Omid.getVersion()
    lateinit var adSession: AdSession
    lateinit var mediaEvents: MediaEvents
    val isMediaEventsInitialized: Boolean get() = ::mediaEvents.isInitialized

    init {
        check(Omid.isActive()) { "OM SDK is not active" }
    }

    fun setupSession(facade: FacadeBase, verifications: MutableList<VerificationScriptResource>?, ad: PublicAd): Result<Any?> =
        runCatching {
            adSession = AdSession.createAdSession().apply {
                registerAdView(facade.getPlayerElement())
                facade.getFriendlyObstructions().forEach { addFriendlyObstruction(it.view, it.purpose, null) }
            }
            mediaEvents = MediaEvents.createMediaEvents(adSession)
        }

    fun startSession(facade: FacadeBase, ad: PublicAd, adBreak: ParsedAdBreak): Result<Any?> =
        runCatching { adSession.start() }

    fun stopSession(api: AdSlotAPI) {
        if (::adSession.isInitialized) adSession.finish()
    }
}
