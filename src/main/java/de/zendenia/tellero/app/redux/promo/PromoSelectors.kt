/*
 * Reads the PUR promo dialog last-shown date from app state; null when never recorded.
 */
package de.zendenia.tellero.app.redux.promo

import de.zendenia.tellero.app.redux.app.AppState
import java.util.Date

fun selectPromoDialogLastShownTimeStamp(state: AppState): Date?
{
    return state.promoState.promoDialogLastShownTimestamp
}
