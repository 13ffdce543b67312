/*
 * Action delivering a successfully loaded offering as a StoreSubscription.
 */
package de.zendenia.tellero.app.redux.shop

import de.zendenia.tellero.app.redux.common.Action
import de.zendenia.tellero.app.redux.models.shop.StoreSubscription

class ShopOfferingReceiveSuccess(val subscription: StoreSubscription) : Action
