/*
 * Action with no payload, the reset counterpart to ShopCheckoutStateSet.
 */
package de.zendenia.tellero.app.redux.shop

import de.tellero.foundation.redux.CkAction

class ShopCheckoutStateReset : CkAction
