/*
 * Supplies each new ExoPlayer; the pool creates players only through this.
 */
package de.tellero.feature.recipedetail.shortvideo.player

import androidx.media3.exoplayer.ExoPlayer

interface PlayerFactory {
    fun createPlayer(): ExoPlayer
}
