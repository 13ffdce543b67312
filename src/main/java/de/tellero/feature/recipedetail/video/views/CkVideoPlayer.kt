/*
 * A media3 PlayerView set up to fill its parent and fit the video inside without cropping. The
 * controller stays hidden until asked for, the buffering indicator always shows, and the shutter
 * and progress bar take this feature's colors. Clicks on the video surface can fire an ad callback
 * before the view's own click handling runs. setFullScreen switches the height between filling the
 * parent and wrapping the content.
 */
package de.tellero.feature.recipedetail.video.views

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.DefaultTimeBar
import androidx.media3.ui.PlayerView
import de.tellero.feature.recipedetail.R as RecipeDetailR

class CkVideoPlayer(context: Context) : PlayerView(context) {
    init {
        layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        controllerAutoShow = false
        resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
        setShowBuffering(SHOW_BUFFERING_ALWAYS)
        setShutterBackgroundColor(ContextCompat.getColor(context, RecipeDetailR.color.video_player_background))

        // The !! makes construction throw if the controller layout has no view with the
        // exo_progress id.
        val timeBar: DefaultTimeBar = findViewById<DefaultTimeBar>(androidx.media3.ui.R.id.exo_progress)!!
        timeBar.setBufferedColor(ContextCompat.getColor(context, RecipeDetailR.color.video_player_timebar_buffered));
        timeBar.setScrubberColor(ContextCompat.getColor(context, RecipeDetailR.color.video_player_timebar_scrubber));
        timeBar.setPlayedColor(ContextCompat.getColor(context, RecipeDetailR.color.video_player_timebar_played));
        timeBar.setUnplayedColor(ContextCompat.getColor(context, RecipeDetailR.color.video_player_timebar_unplayed));
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setOnAdClickedListener(
        onAdClicked: () -> Unit,
        invokeOnAdClick: Boolean,
    ) {
        (videoSurfaceView)?.setOnClickListener {
            // invokeOnAdClick is captured when the listener is set, so changing it needs another
            // call to this method.
            if (invokeOnAdClick) {
                onAdClicked()
            }

            // This runs whether or not the ad callback fired, so the player's normal click
            // handling still happens.
            performClick()
        }
    }

    fun setFullScreen(isFullScreen: Boolean) {
        // These early returns skip a relayout when the height already matches; for example, a
        // MATCH_PARENT height with isFullScreen true returns at once.
        if (isFullScreen && layoutParams.height == MATCH_PARENT) return
        if (!isFullScreen && layoutParams.height == WRAP_CONTENT) return
        // LinearLayout params replace the FrameLayout params from init, and the width stays
        // MATCH_PARENT in both modes.
        layoutParams = LinearLayout.LayoutParams(
            MATCH_PARENT,
            if (isFullScreen) MATCH_PARENT else WRAP_CONTENT
        )
    }
}
