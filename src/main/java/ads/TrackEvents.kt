// Stands in for the brochure widget SDK's tracking event sink (ads.TrackEvents, missing from the tree); kept beside the SDK code because it carries the tree's BrochureWidgetTrackEvent.
package ads

import kotlinx.coroutines.flow.MutableStateFlow

/** Where the tracker posts its events; they reach the widgets through BrochureEventBus. */
class TrackEvents private constructor() {
    val events: MutableStateFlow<BrochureWidgetTrackEvent?> get() = BrochureEventBus.mutableEvents

    companion object {
        @JvmField
        val instance = TrackEvents()
    }
}
