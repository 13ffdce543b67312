/*
 * Pure reducer for the Brivitro slice; any action it does not handle returns the same state
 * instance.
 */
package de.tellero.component.ad.brivitro.redux

/**
 * A location update replaces the coordinates at once but leaves the old location until a success
 * action arrives.
 */
val brivitroReducer = { state: BrivitroState, action: Any ->
    when (action) {
        is BrivitroStateRestored -> state.copy(persistedState = action.state)
        is BrivitroVendorEnabledSet -> state.copy(isBrivitroVendorEnabled = action.isEnabled)
        is BrivitroLocationUpdate -> state.copy(
            persistedState = state.persistedState.copy(coordinates = Coordinates(action.latitude, action.longitude))
        )
        is BrivitroLocationUpdateSuccess -> state.copy(
            persistedState = state.persistedState.copy(location = action.location)
        )
        else -> state
    }
}
