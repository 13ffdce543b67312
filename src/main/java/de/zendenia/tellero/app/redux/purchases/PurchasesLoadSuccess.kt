/*
 * Redux action wrapping a PurchasesLoadSuccessParameter; equality is by identity, not content.
 */
package de.zendenia.tellero.app.redux.purchases

import de.tellero.foundation.redux.CkAction

class PurchasesLoadSuccess(val purchasesLoadSuccessParameter: PurchasesLoadSuccessParameter) :
    CkAction
