/*
 * Action pairing a package name with an integer result code identifier.
 */
package de.zendenia.tellero.app.redux.tracking

import de.tellero.foundation.redux.CkAction

data class ShareTrack(
    val packageName: String,
    val resultCodeIdentifier: Int
) : CkAction
