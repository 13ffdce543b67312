/*
 * Action carrying the result of loading the persisted promo state, consumed by promoReducer.
 */
package de.zendenia.tellero.app.redux.promo

import de.zendenia.tellero.app.redux.common.Action
import de.zendenia.tellero.app.util.Result

data class PromoStateRestored(val result: Result<PromoState>) : Action
