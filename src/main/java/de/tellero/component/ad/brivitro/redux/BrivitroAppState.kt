package de.tellero.component.ad.brivitro.redux

import de.tellero.foundation.redux.CkAppState

interface BrivitroAppState : CkAppState {
    /**
     * Implemented by app states that carry the Brivitro sub-state.
     */
    val brivitroState: BrivitroState
}
