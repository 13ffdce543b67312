package de.zendenia.tellero.app.redux.user

import de.tellero.foundation.redux.CkAction

/**
 * Tracks [actionParameter] as the origin of the deleteAccount action
 */
data class DeleteAccountTrack(val actionParameter: String): CkAction
