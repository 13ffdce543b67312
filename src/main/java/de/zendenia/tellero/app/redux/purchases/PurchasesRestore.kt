package de.zendenia.tellero.app.redux.purchases

import de.zendenia.tellero.app.redux.common.Action

/**
 * Action to trigger retrieval of purchases of current user.
 */
class PurchasesRestore : Action
