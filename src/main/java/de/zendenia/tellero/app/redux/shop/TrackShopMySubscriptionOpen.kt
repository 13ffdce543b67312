/*
 * Data class action holding only the tracking origin, so equal origins give equal actions.
 */
package de.zendenia.tellero.app.redux.shop

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.tracking.Origin

data class TrackShopMySubscriptionOpen(val origin: Origin) : CkAction
