/*
 * Requires a CkAppState to also carry the what's-new state.
 */
package de.tellero.components.whatsnew.redux

import de.tellero.foundation.redux.CkAppState

interface IWhatsNewState : CkAppState {
    val whatsNewState: WhatsNewState
}
