/*
 * Screen model for shop help whose view state carries no data and is built fresh from each app
 * state; openSupport dispatches RepairApp(false) to the store.
 */
package de.zendenia.tellero.app.screen.shop

import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.feedbacksupport.RepairApp
import de.zendenia.tellero.app.screen.common.ReduxViewModel
import org.obratra.Store

class ShopHelpViewModel(store: Store<AppState>) : ReduxViewModel<ShopHelpViewState>(store) {

    override fun mapViewState(appState: AppState) = ShopHelpViewState()

    fun openSupport() {
        dispatch(RepairApp(false))
    }

}
