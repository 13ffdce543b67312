/*
 * Stateless action that AdjustMiddleware tracks as the annual plus trial purchase event.
 */
package de.zendenia.tellero.app.redux.tracking

import de.tellero.foundation.redux.CkAction

class AdjustPurchasePlusTrialTrack : CkAction
