/*
 * Wraps a load Result in PromoStateRestored, the action promoReducer uses to replace the promo
 * state.
 */
package de.zendenia.tellero.app.redux.promo

import de.zendenia.tellero.app.redux.common.Action
import de.zendenia.tellero.app.util.Result

internal object ToPromoStateRestored : (Result<PromoState>) -> Action
{

    override fun invoke(it: Result<PromoState>): Action
    {
        return PromoStateRestored(it)
    }

}
