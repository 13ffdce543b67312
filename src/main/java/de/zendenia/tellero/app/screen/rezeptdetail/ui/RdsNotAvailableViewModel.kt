/*
 * View model holding only the store's dispatch function, which the factory takes from the store.
 */
package de.zendenia.tellero.app.screen.rezeptdetail.ui

import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.common.StoreViewModel

import org.obratra.Store

data class RdsNotAvailableViewModel(val dispatch: (Any) -> Any) : StoreViewModel() {
    companion object {
        fun fromStoreAndRecipeId(store: Store<AppState>): RdsNotAvailableViewModel {
            return RdsNotAvailableViewModel(store.dispatch)
        }
    }
}
