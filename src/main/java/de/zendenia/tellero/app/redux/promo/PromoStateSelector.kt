/*
 * Function object that gives SubStatePersistor the promo slice of the store's AppState.
 * PromoPersistor passes it in.
 */
package de.zendenia.tellero.app.redux.promo

import de.zendenia.tellero.app.redux.app.AppState
import org.obratra.TypedStore

internal object PromoStateSelector : (TypedStore<AppState, Any>) -> PromoState
{

    override fun invoke(it: TypedStore<AppState, Any>): PromoState
    {
        return it.state.promoState
    }

}
