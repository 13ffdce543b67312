package de.zendenia.tellero.app.redux.purchases

import com.revenuecat.purchases.PurchaserInfo

import de.zendenia.tellero.app.redux.common.Action
import de.zendenia.tellero.app.redux.models.shop.StorePurchase

/**
 * Action to notify the UI or other handlers with the new [PurchaserInfo]
 */
class PurchasesSuccess(val purchaserInfo: PurchaserInfo, val subscriptionSkus: List<StorePurchase>) : Action
