package de.tellero.component.ad.ada.redux

import de.tellero.foundation.redux.CkAppState

/**
 * Root state contract for any app state that carries the ads sub-state.
 */
internal interface AdsAppState : CkAppState {
    val adsState: AdsState
}
