// Stands in for the brochure widget SDK's event bus (ads.BrochureEventBus, missing from the tree); kept beside the SDK code because it carries the tree's BrochureWidgetTrackEvent.
package ads

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The latest tracking event of any widget; each widget's presenter picks its own by identifier. */
object BrochureEventBus {
    internal val mutableEvents = MutableStateFlow<BrochureWidgetTrackEvent?>(null)
    val events: StateFlow<BrochureWidgetTrackEvent?> = mutableEvents
}
