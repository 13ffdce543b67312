package de.zendenia.tellero.app.redux.promo

import de.zendenia.tellero.app.redux.app.AppState
import org.obratra.Store

internal object PromoStateSelector : (Store<AppState>) -> PromoState
{

    override fun invoke(it: Store<AppState>): PromoState
    {
        // Reads the store's state at the moment of the call.
        return it.state.promoState
    }

}
