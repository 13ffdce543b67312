package de.tellero.component.brivitro.redux

import org.obratra.Reducer

/**
 * BrivitroLocationUpdate replaces the coordinates but keeps the previous location until a success
 * action overwrites it. Other actions leave the state unchanged.
 */
val brivitroReducer: Reducer<BrivitroState> = { state, action ->
    when (action) {
        is BrivitroStateRestored -> state.copy(persistedState = action.state)
        is BrivitroVendorEnabledSet -> state.copy(isBrivitroVendorEnabled = action.isEnabled)
        is BrivitroLocationUpdate -> state.copy(
            persistedState = state.persistedState.copy(
                coordinates = Coordinates(
                    latitude = action.latitude,
                    longitude = action.longitude,
                ),
            ),
        )

        is BrivitroLocationUpdateSuccess -> state.copy(persistedState = state.persistedState.copy(location = action.location))
        else -> state
    }
}
