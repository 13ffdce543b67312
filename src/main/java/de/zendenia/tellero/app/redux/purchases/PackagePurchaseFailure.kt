/*
 * Redux action carrying a RevenueCat purchase error and whether the user cancelled.
 */
package de.zendenia.tellero.app.redux.purchases

import com.revenuecat.purchases.PurchasesError
import de.tellero.foundation.redux.CkAction

data class PackagePurchaseFailure(val purchasesError: PurchasesError, val userCancelled: Boolean) :
    CkAction
