/*
 * Carries the Origin that LegalTrackingMiddleware attaches to the terms navigation event.
 */
package de.zendenia.tellero.app.redux.legal

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.tracking.Origin

data class TrackAgbPi(
        val origin: Origin
) : CkAction
