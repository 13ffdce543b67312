/*
 * Marker action; purchasesReducer answers it by marking purchases loading and clearing them.
 */
package de.zendenia.tellero.app.redux.purchases

import de.tellero.foundation.redux.CkAction

class PurchasesReset : CkAction
