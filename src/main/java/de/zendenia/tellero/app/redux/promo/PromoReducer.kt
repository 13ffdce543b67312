/*
 * A restore replaces the state, and a timestamp action stamps the current time. A restore result
 * with no value leaves the state unchanged.
 */
package de.zendenia.tellero.app.redux.promo

import java.util.Date

fun promoReducer(state: PromoState, action: Any): PromoState
{
    return when (action)
    {

        is PromoStateRestored -> action.result.getOrNull() ?: state
        is PurPromoDialogSetLastShownTimestamp -> state.copy(promoDialogLastShownTimestamp = Date())

        else -> state
    }
}
