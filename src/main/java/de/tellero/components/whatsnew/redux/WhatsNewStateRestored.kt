package de.tellero.components.whatsnew.redux

import de.tellero.foundation.redux.CkAction

/**
 * Carries the what's-new state read back from storage; it replaces the whole state.
 */
data class WhatsNewStateRestored(val state: WhatsNewState) : CkAction
