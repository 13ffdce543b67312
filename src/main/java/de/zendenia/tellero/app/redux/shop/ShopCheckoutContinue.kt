/*
 * Action carrying the id of the package chosen when checkout continues.
 */
package de.zendenia.tellero.app.redux.shop

import de.zendenia.tellero.app.redux.common.Action

class ShopCheckoutContinue(val packageId: String) : Action
