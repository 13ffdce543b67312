/*
 * Redux action without payload; plain class, so equality is by identity.
 */
package de.zendenia.tellero.app.redux.purchases

import de.tellero.foundation.redux.CkAction

class PurchasesLoadAndInvalidateCache : CkAction
