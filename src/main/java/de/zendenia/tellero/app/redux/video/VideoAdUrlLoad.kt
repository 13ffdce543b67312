/*
 * Requests a video ad URL for a given duration and player size.
 */
package de.zendenia.tellero.app.redux.video

import de.tellero.foundation.redux.CkAction

data class VideoAdUrlLoad(val duration: Int, val adserverKeywords: String?, val playerWidth: Int, val playerHeight: Int) : CkAction
