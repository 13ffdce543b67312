/*
 * Data-class action carrying the ShopCheckoutState value to set.
 */
package de.zendenia.tellero.app.redux.shop

import de.tellero.foundation.redux.CkAction

data class ShopCheckoutStateSet(val checkoutState: ShopCheckoutState) : CkAction
