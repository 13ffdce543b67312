/*
 * A data class action carrying a package id and an Origin, compared by value.
 */
package de.zendenia.tellero.app.redux.shop

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.tracking.Origin

data class ShopPaymentStartTrack(val packageId: String, val origin: Origin) : CkAction
