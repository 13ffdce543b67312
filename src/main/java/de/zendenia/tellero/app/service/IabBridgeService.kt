/*
 * Forwards billing state to the app's dispatch function: after init, each time the billing client
 * reports a connection, it subscribes to the legacy subscription status and dispatches it as
 * IabActionProStateChanged. Consecutive equal statuses are dropped, and dispatch runs on the
 * Android main thread.
 */
package de.zendenia.tellero.app.service

import de.tellero.foundation.logging.logger.CkLogPriority
import de.tellero.foundation.logging.logger.CkLogger
import de.tellero.foundation.logging.logger.className
import de.zendenia.tellero.app.billing.RxBillingClient3
import de.zendenia.tellero.app.redux.iab.IabActionProStateChanged
import rx.android.schedulers.AndroidSchedulers

class IabBridgeService(
    private val iabService: IabService,
    private val rxBillingClient3: RxBillingClient3
) {

    fun init(dispatch: (Any) -> Unit) {
        CkLogger.i(className(), "init IAB Bridge Service")

        rxBillingClient3.connected()
            .subscribe { connected ->
                CkLogger.i(className(), "is rxBillingClient3 connected: $connected")

                // A false emission does nothing; each true emission opens a new status
                // subscription.
                if (connected) {
                    iabService.hasPurchasedLegacyAbo()
                        .distinctUntilChanged()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { isProUserStatus ->
                            CkLogger.i(className(), "APP-6932: update pro state status: $isProUserStatus")
                            dispatch(IabActionProStateChanged(isProUserStatus))
                        }
                }
            }
    }
}
