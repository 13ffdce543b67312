/*
 * Store action carrying a package id and a tracking origin, with value equality.
 */
package de.zendenia.tellero.app.redux.shop

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.tracking.Origin

data class ShopUserLoginTrack(
        val packageId: String,
        val origin: Origin
) : CkAction
