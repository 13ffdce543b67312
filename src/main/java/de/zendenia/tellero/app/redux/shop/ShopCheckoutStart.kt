/*
 * Action carrying the package id string of the checkout to start.
 */
package de.zendenia.tellero.app.redux.shop

import de.tellero.foundation.redux.CkAction

data class ShopCheckoutStart(val packageId: String) : CkAction
