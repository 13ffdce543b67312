/*
 * Turns a media3 PlayerView into a full-size video surface that fits video inside its bounds,
 * always shows the buffering indicator, and uses the app's colors for the shutter and the time
 * bar. Its controller does not appear on its own. After construction, callers add a click handler
 * that can report ad clicks, and switch between full-height and content-height layout.
 */
package de.zendenia.tellero.app.screen.video.views

import android.content.Context
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.media3.ui.DefaultTimeBar
import androidx.media3.ui.PlayerView
import de.zendenia.R

class CkVideoPlayer(context: Context) : PlayerView(context) {

    init {
        layoutParams =
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        controllerAutoShow = false
        resizeMode = RESIZE_MODE_FIT
        setShowBuffering(SHOW_BUFFERING_ALWAYS)
        setShutterBackgroundColor(ContextCompat.getColor(context, R.color.video_player_background))
        // The time bar is looked up by the media3 default controller id, so it is only recolored
        // when the controller layout contains that id.
        findViewById<DefaultTimeBar>(androidx.media3.ui.R.id.exo_progress).apply {
            setBufferedColor(ContextCompat.getColor(context, R.color.video_player_timebar_buffered))
            setScrubberColor(ContextCompat.getColor(context, R.color.video_player_timebar_scrubber))
            setPlayedColor(ContextCompat.getColor(context, R.color.video_player_timebar_played))
            setUnplayedColor(ContextCompat.getColor(context, R.color.video_player_timebar_unplayed))
        }
    }

    /**
     * isAdActive is captured when the listener is set, so a later change in ad state needs another
     * call; performClick still runs on every tap, ad or not.
     */
    fun setOnAdClickedListener(onAdClicked: () -> Unit, isAdActive: Boolean) {
        videoSurfaceView?.setOnClickListener {
            if (isAdActive) {
                onAdClicked()
            }
            performClick()
        }
    }

    fun setFullScreen(fullScreen: Boolean) {
        // Skips work when the height already matches, e.g. fullScreen=true with MATCH_PARENT
        // height; otherwise the params are replaced, which triggers a new layout pass.
        if ((fullScreen && layoutParams.height == LayoutParams.MATCH_PARENT) ||
            (!fullScreen && layoutParams.height == LayoutParams.WRAP_CONTENT)
        ) return

        layoutParams = LinearLayout.LayoutParams(
            LayoutParams.MATCH_PARENT,
            if (fullScreen) LayoutParams.MATCH_PARENT else LayoutParams.WRAP_CONTENT,
        )
    }
}
