/*
 * Redux action carrying a tracking call's origin, its type and a parameters string that the
 * magazine middlewares decode as JSON.
 */
package de.zendenia.tellero.app.redux.magazine

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.tracking.Origin

data class MagazineJavascriptInterfaceTrackingEvent(
    val origin: Origin,
    val parameters: String,
    val type: String,
) : CkAction
