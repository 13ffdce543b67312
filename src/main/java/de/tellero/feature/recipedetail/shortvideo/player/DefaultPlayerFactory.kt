/*
 * Builds each ExoPlayer from one injected set of parts (playback looper, load control, renderers
 * factory and bandwidth meter), so every player made by one factory runs on the same thread and
 * shares one load control.
 */
package de.tellero.feature.recipedetail.shortvideo.player

import android.content.Context
import android.os.Looper
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.LoadControl
import androidx.media3.exoplayer.RenderersFactory
import androidx.media3.exoplayer.upstream.BandwidthMeter

class DefaultPlayerFactory(
    private val context: Context,
    private val playbackLooper: Looper,
    private val loadControl: LoadControl,
    private val renderersFactory: RenderersFactory,
    private val bandwidthMeter: BandwidthMeter,
) : PlayerFactory {
    override fun createPlayer(): ExoPlayer {
        return ExoPlayer
            .Builder(context)
            .setPlaybackLooper(playbackLooper)
            .setLoadControl(loadControl)
            .setRenderersFactory(renderersFactory)
            .setBandwidthMeter(bandwidthMeter)
            .build()
            .apply {
                // Loops the single short video endlessly. playWhenReady false keeps a fresh player
                // idle until play is called.
                repeatMode = Player.REPEAT_MODE_ONE
                playWhenReady = false
            }
    }
}
