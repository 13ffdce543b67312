/*
 * Holds the failure screen's title, description and support-button flag, which init copies from
 * the params. openSupport dispatches RepairApp(false), and the view state carries no data.
 */
package de.zendenia.tellero.app.screen.shop.checkout

import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.feedbacksupport.RepairApp
import de.zendenia.tellero.app.screen.common.ReduxViewModel
import org.obratra.Store

class ShopCheckoutFailureViewModel(store: Store<AppState>) : ReduxViewModel<ShopCheckoutFailureViewState>(store) {

    /**
     * These are empty strings and false until init runs; each call to init overwrites all three.
     */
    var title: String = ""
    var description: String = ""
    var showSupportButton: Boolean = false

    fun init(params: ShopCheckoutFailureParams) {
        title = params.title()
        description = params.description()
        showSupportButton = params.showSupportButton()
    }

    override fun mapViewState(appState: AppState) = ShopCheckoutFailureViewState()

    fun openSupport() {
        dispatch(RepairApp(false))
    }
}
