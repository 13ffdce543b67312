/*
 * App state contract that adds a whatsNewState slice to the base CkAppState.
 */
package de.tellero.components.whatsnew.redux

import de.tellero.foundation.redux.CkAppState

interface WhatsNewAppState : CkAppState {
    val whatsNewState: WhatsNewState
}
