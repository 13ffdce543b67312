// Stand-in for members of the video-ad core that AdSlotAPI and SmartClientCore call but that are
// missing from the tree: the OM session start on a detected verification, the nonlinear setup, the
// native click-through lookup and the facade version.
package tv.zenvotor.smartclientcore

import android.view.ViewGroup
import com.iab.omid.library.smartcliptv.adsession.VerificationScriptResource
import kotlinx.coroutines.coroutineScope
import tv.zenvotor.smartclientcore.utils.toURL

internal suspend fun AdSlotAPI.verificationDetected() {
    val ad = getAd().await() ?: return
    val adBreak = getAdBreak().await() ?: return
    val verifications = ad.verifications.mapNotNull { script ->
        script.resource.toURL()?.let {
            VerificationScriptResource.createVerificationScriptResourceWithParameters(script.vendor, it, script.parameters)
        }
    }.toMutableList()
    if (OmidSetupSessionCall(this, verifications, ad).run().isSuccess) {
        OmidStartSessionCall(this, ad, adBreak).run()
    }
}

internal suspend fun AdSlotAPI.setupNonlinearDetected(adContainer: ViewGroup) = coroutineScope {
    AdSlotNonlinearSetup(this@setupNonlinearDetected, adContainer).run(this)
}

internal suspend fun AdSlotAPI.clickThruURL(): String? = ClickThruUrlFetcher(this).fetch()

internal fun computeFacadeVersion(): String = SmartClientCore.supportedFacadeVersions.last()
