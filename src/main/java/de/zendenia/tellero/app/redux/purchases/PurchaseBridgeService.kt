/*
 * Exposes the ad-free entitlement as an observable Boolean. The first request subscribes to the
 * app store, and each store change then recomputes the flag from the purchases data, but only when
 * that data loaded successfully.
 */
package de.zendenia.tellero.app.redux.purchases

import android.content.Context

import de.tellero.foundation.data.async.isSuccess
import de.tellero.raclette.rx.Value
import de.zendenia.tellero.app.TelleRoApplication
import de.zendenia.tellero.app.inject.AppContext
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.service.hasActiveAdfreeEntitlement

import rx.Observable

class PurchaseBridgeService(@AppContext val context: Context) {

    /**
     * Starts as false, so observers see no entitlement until a successful purchases state arrives.
     */
    private val hasActiveAdfreeEntitlement: Value<Boolean> = Value.create(false)

    private var subscription: (() -> Unit)? = null

    fun hasActiveAdfreeEntitlement(): Observable<Boolean> {
        subscribeToStore()

        return hasActiveAdfreeEntitlement.asObservable()
    }

    private fun subscribeToStore() {
        // Subscribes only on the first call, and later calls reuse the existing store
        // subscription.
        if (subscription == null) {
            val appStore = TelleRoApplication.appComponent.provideStore()
            subscription = appStore.subscribe { syncPurchases(appStore.state) }
        }
    }

    private fun syncPurchases(state: AppState) {
        val purchases = selectPurchasesData(state)

        // Loading or failed states leave the last emitted value unchanged.
        if (purchases.isSuccess) {
            hasActiveAdfreeEntitlement.set(hasActiveAdfreeEntitlement(purchases.result))
        }
    }
}
