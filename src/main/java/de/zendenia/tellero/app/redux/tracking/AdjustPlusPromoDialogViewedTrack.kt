/*
 * Stateless action that AdjustMiddleware tracks as a plus promo dialog page view.
 */
package de.zendenia.tellero.app.redux.tracking

import de.tellero.foundation.redux.CkAction

class AdjustPlusPromoDialogViewedTrack : CkAction
