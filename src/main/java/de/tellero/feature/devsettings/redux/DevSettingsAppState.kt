/*
 * Lets an app state expose its dev settings sub-state to the selectors.
 */
package de.tellero.feature.devsettings.redux

import de.tellero.foundation.redux.CkAppState

interface DevSettingsAppState : CkAppState {
    val devSettingsState: DevSettingsState
}
