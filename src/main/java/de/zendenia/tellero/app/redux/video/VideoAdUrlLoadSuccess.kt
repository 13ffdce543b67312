/*
 * Carries a built ad URL, which the reducer stores in state.
 */
package de.zendenia.tellero.app.redux.video

import de.tellero.foundation.redux.CkAction

data class VideoAdUrlLoadSuccess(val adUrl: String) : CkAction
