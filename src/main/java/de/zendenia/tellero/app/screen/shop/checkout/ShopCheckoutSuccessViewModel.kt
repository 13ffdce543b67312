/*
 * Screen model for checkout success whose view state carries no data; finishClick ends the screen
 * by calling finishScreen with RESULT_CODE_FINISH_AFFINITY.
 */
package de.zendenia.tellero.app.screen.shop.checkout

import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.screen.common.ReduxViewModel
import de.zendenia.tellero.app.screen.common.viewdata.RESULT_CODE_FINISH_AFFINITY
import org.obratra.Store

class ShopCheckoutSuccessViewModel(store: Store<AppState>) : ReduxViewModel<ShopCheckoutSuccessViewState>(store) {
    override fun mapViewState(appState: AppState) = ShopCheckoutSuccessViewState()

    fun finishClick() {
        finishScreen(RESULT_CODE_FINISH_AFFINITY)
    }
}
