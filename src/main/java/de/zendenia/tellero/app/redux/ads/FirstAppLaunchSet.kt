package de.zendenia.tellero.app.redux.ads

import de.tellero.foundation.redux.CkAction

/**
 * Sets the time stamp of the user's first opening of the App.
 */
internal data class FirstAppLaunchSet(val timestamp: Long) : CkAction
