/*
 * Redux action carrying video duration, optional ad-server keywords and player width and height.
 */
package de.tellero.feature.recipedetail.redux.video

import de.tellero.foundation.redux.CkAction

data class VideoAdUrlLoad(val duration: Int, val adserverKeywords: String?, val playerWidth: Int, val playerHeight: Int) : CkAction
