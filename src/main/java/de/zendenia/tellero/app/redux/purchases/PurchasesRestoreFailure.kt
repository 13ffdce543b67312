package de.zendenia.tellero.app.redux.purchases

import com.revenuecat.purchases.PurchasesError

import de.zendenia.tellero.app.redux.common.Action

/**
 * Action to notify the UI or other handlers about a restore failure.
 */
class PurchasesRestoreFailure(val purchasesError: PurchasesError) : Action
