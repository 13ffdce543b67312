/*
 * Action carrying a PermanentPurchaseErrors value for the shop checkout.
 */
package de.zendenia.tellero.app.redux.shop

import de.tellero.foundation.redux.CkAction

class ShopCheckoutPurchaseFailedSet(val error: PermanentPurchaseErrors) : CkAction
