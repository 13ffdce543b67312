/*
 * A data class action carrying a tracking Origin, compared by value.
 */
package de.zendenia.tellero.app.redux.shop

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.tracking.Origin

data class PlusLandingPageTrackPi(val origin: Origin) : CkAction
