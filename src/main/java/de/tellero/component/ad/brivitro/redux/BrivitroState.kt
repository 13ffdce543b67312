/*
 * Only the nested persisted part is serializable, so the vendor flag is not kept across restores.
 */
package de.tellero.component.ad.brivitro.redux

import de.tellero.foundation.redux.IPersistedState
import kotlinx.serialization.Serializable

data class BrivitroState(
    val isBrivitroVendorEnabled: Boolean? = null,
    val persistedState: PersistedState = PersistedState(),
) {
    @Serializable
    data class PersistedState(
        val location: String? = null,
        val coordinates: Coordinates? = null,
    ) : IPersistedState
}
