package de.tellero.component.recipedetail.redux

import de.tellero.foundation.redux.CkAction

/**
 * Tracks the page impression of the video player.
 */
class VideoPlayerTrackPI : CkAction
