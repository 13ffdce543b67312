package de.zendenia.tellero.app.redux.purchases

import com.revenuecat.purchases.PurchaserInfo

import de.zendenia.tellero.app.redux.common.Action

/**
 * Action to notify the UI or other handlers with the restored [PurchaserInfo]
 */
class PurchasesRestoreSuccess(val purchaserInfo: PurchaserInfo) : Action
