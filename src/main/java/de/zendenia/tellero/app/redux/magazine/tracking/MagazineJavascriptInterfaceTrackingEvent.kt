/*
 * Tracking action whose parameters the middleware decodes as JSON only when type is real_page.
 */
package de.zendenia.tellero.app.redux.magazine.tracking

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.tracking.Origin

data class MagazineJavascriptInterfaceTrackingEvent(
    val origin: Origin,
    val parameters: String,
    val type: String
) : CkAction
