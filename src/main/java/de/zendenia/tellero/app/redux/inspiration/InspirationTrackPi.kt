/*
 * Action for an inspiration page impression, carrying the inspiration, ad card position, screen
 * context and an origin, which here must not be null.
 */
package de.zendenia.tellero.app.redux.inspiration

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.inspiration.Inspiration
import de.zendenia.tellero.app.model.tracking.Origin

data class InspirationTrackPi(
    val inspiration: Inspiration,
    val adCardPos: Int,
    val screenContext: String,
    val origin: Origin
) : CkAction
