/*
 * Redux action for a successful RevenueCat package purchase: the bought SKU, store transaction,
 * updated customer info and shop origin.
 */
package de.zendenia.tellero.app.redux.purchases

import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.models.StoreTransaction
import de.tellero.feature.shop.model.ShopOrigin
import de.tellero.foundation.redux.CkAction

data class PackagePurchaseSuccess(
    val purchasedProductSku: String,
    val storeTransaction: StoreTransaction,
    val customerInfo: CustomerInfo,
    val origin: ShopOrigin
) : CkAction
