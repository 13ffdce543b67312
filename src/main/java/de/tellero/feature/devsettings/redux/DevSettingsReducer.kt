/*
 * Replaces the whole state on StateRestored and leaves it unchanged for any other action.
 */
package de.tellero.feature.devsettings.redux

val devSettingsReducer = { state: DevSettingsState, action: Any -> when (action) {
    is DevSettingsAction.StateRestored -> action.state
    else -> state
} }
