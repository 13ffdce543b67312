package de.tellero.component.ad.ada.redux

import de.tellero.foundation.redux.CkAction

/**
 * Sets the time stamp of the user's first opening of the App.
 */
data class FirstAppLaunchSet(val timestamp: Long) : CkAction
