/*
 * Action whose action id AdjustMiddleware tracks right after the fixed PUR plus init event.
 */
package de.zendenia.tellero.app.redux.tracking

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.tracking.TrackingEvent

data class AdjustPurchaseInitTrack(val trackingAction: TrackingEvent.ActionId) : CkAction
