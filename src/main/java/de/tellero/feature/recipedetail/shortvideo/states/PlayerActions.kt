/*
 * Bundles the player operations a ShortVideoState calls, each keyed by its page index in the
 * swiper; a false from playPlayer is kept as a play to retry after setup, and a non-null
 * seekPlayer result is forwarded to onTimeUpdate.
 */
package de.tellero.feature.recipedetail.shortvideo.states

import androidx.media3.exoplayer.ExoPlayer
import de.tellero.feature.recipedetail.model.shortvideo.ShortVideoTimeBarValues

internal data class PlayerActions(
    val acquirePlayer: (indexInSwiper: Int, setupPlayerCallback: (player: ExoPlayer) -> Unit, attachPlayerToViewCallback: (player: ExoPlayer) -> Unit) -> Unit,
    val playPlayer: (indexInSwiper: Int, onTimeUpdate: (value: ShortVideoTimeBarValues) -> Unit) -> Boolean,
    val pausePlayer: (indexInSwiper: Int, isManual: Boolean) -> Unit,
    val releasePlayer: (indexInSwiper: Int) -> Unit,
    val seekPlayer: (indexInSwiper: Int, position: Float) -> ShortVideoTimeBarValues?
)
