// Stand-in for the video-ad core's ad data (missing from the tree): what getAd, getAdSlot and
// getAdBreak read from the core's JSON.
package tv.zenvotor.smartclientcore

import java.net.URL

enum class AdLinearityType { LINEAR, NON_LINEAR }

enum class NonLinearResourceType { StaticResource, IFrameResource, HTMLResource }

data class NonLinearResource(val type: NonLinearResourceType? = null, val resource: String = "")

data class NonLinear(val resources: List<NonLinearResource> = emptyList(), val clickThroughURL: URL? = null)

data class AdVerificationScript(val vendor: String = "", val resource: String = "", val parameters: String? = null)

data class PublicAd(
    val isLinear: Boolean = true,
    val hasClickThrough: Boolean = false,
    val width: Int = 0,
    val height: Int = 0,
    val duration: Double? = null,
    val nonLinear: List<NonLinear> = emptyList(),
    val verifications: List<AdVerificationScript> = emptyList()
)

data class PublicAdSlot(val totalCommercialsDuration: Double = 0.0, val totalCommercialsCurrentTime: Double = 0.0)

data class ParsedAdBreak(val type: AdLinearityType = AdLinearityType.LINEAR, val position: String = "")
