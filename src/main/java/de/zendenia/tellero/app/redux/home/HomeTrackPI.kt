/*
 * Action that HomeTrackingMiddleware turns into a home screen-view event, with an origin that may
 * be null.
 */
package de.zendenia.tellero.app.redux.home

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.tracking.Origin

data class HomeTrackPI(val origin: Origin?) : CkAction
