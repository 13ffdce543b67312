/*
 * Carries the Origin that LegalTrackingMiddleware applies to the terms update screen view.
 */
package de.zendenia.tellero.app.redux.legal

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.tracking.Origin

data class TrackAgbUpdateInfoPi(
        val origin: Origin
) : CkAction
