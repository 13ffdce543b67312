package de.tellero.component.ad.ada.redux

import de.tellero.foundation.redux.CkAction

/**
 * Dispatched once the app state is loaded; sets up the ad SDK.
 */
data object AdsAppStateLoad : CkAction
