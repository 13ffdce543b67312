/*
 * Pairs a TrackInfo with the string identifier of a brochure widget.
 */
package ads

import com.brivitro.brochurewidget.TrackInfo

data class BrochureWidgetTrackEvent(
    val info: TrackInfo,
    val bwIdentifier: String
)
