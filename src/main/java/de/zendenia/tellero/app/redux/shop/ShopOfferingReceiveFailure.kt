/*
 * Action reporting a failed offering load, carrying the StoreException.
 */
package de.zendenia.tellero.app.redux.shop

import de.zendenia.tellero.app.redux.common.Action
import de.zendenia.tellero.app.redux.models.shop.StoreException

class ShopOfferingReceiveFailure(val error: StoreException) : Action
