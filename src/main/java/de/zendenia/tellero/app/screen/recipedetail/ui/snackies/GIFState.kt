/*
 * Lists the playback stages of an animated image, with one flag per stage to test for it.
 */
package de.zendenia.tellero.app.screen.recipedetail.ui.snackies

internal enum class GIFState {
    NOT_READY, READY, PLAYING, FINISHED;

    val isPlaying: Boolean
        get() = this == PLAYING
    val isReady: Boolean
        get() = this == READY
    val isFinished: Boolean
        get() = this == FINISHED
}
