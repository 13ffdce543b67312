/*
 * Stateless action that AdjustMiddleware tracks as a PUR paywall-viewed event.
 */
package de.zendenia.tellero.app.redux.tracking

import de.tellero.foundation.redux.CkAction

class AdjustPurPaywallViewedTrack : CkAction
