/*
 * Tracks the playback phase of the current short video, with helper flags that group the phases.
 */
package de.tellero.feature.recipedetail.redux.shortvideo

enum class ShortVideoContentState {
    Init, Playing, Paused, PausedManual, PlaybackError;

    val isPlaying: Boolean
        get() = this == Playing

    /**
     * Both pause kinds count as paused, so Init is neither playing, paused nor in error.
     */
    val isPaused: Boolean
        get() = this == Paused || this == PausedManual

    val isError
        get() = this == PlaybackError
}
