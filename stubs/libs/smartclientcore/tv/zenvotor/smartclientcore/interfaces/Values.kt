// Stand-in for the video-ad core's facade value types (tv.zenvotor.smartclientcore.interfaces,
// missing from the tree).
package tv.zenvotor.smartclientcore.interfaces

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import com.iab.omid.library.smartcliptv.adsession.FriendlyObstructionPurpose
import tv.zenvotor.smartclientcore.AdLinearityType
import tv.zenvotor.smartclientcore.EVENT

data class ContentSource(val url: String, val offset: Double = 0.0)

data class AdBreak(val tag: String, val type: AdLinearityType = AdLinearityType.LINEAR)

data class ElementSize(val rect: Rect, val viewMode: String)

data class MediaError(val code: Int, val message: String)

data class EnvironmentVars(@Transient val adContainer: ViewGroup? = null)

data class FriendlyObstruction(val view: View, val purpose: FriendlyObstructionPurpose)

data class AdEvent(val type: EVENT, val data: String? = null)
