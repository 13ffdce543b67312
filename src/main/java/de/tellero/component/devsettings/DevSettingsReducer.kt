package de.tellero.component.devsettings

/**
 * Only StateRestored changes state, replacing it whole; other actions return the state unchanged.
 */
val devSettingsReducer: (DevSettingsState, Any) -> DevSettingsState = { state, action ->
    when (action) {
        is DevSettingsAction.StateRestored -> action.state
        else -> state // I care about my own actions only
    }
}
