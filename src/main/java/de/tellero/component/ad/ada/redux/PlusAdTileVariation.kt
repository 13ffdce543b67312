/*
 * Groups two actions under one namespace object: New carries no data, while Set carries a list of
 * tile variations.
 */
package de.tellero.component.ad.ada.redux

import de.tellero.component.ad.ada.ui.plus.PlusAdTileDisplayModel
import de.tellero.foundation.redux.CkAction

public object PlusAdTileVariation {
    public data object New : CkAction

    public data class Set(
        val variations: List<PlusAdTileDisplayModel.PlusAdTileVariation>,
    ) : CkAction
}
