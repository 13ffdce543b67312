/*
 * Media3 PlayerView for short videos that also follows the host lifecycle. It pauses the video
 * through a callback when the lifecycle pauses and resumes it on the next resume. It skips both
 * when the last content state it was given is PausedManual, so a video the user paused stays
 * paused.
 */
package de.tellero.feature.recipedetail.shortvideo

import android.content.Context

import androidx.compose.ui.graphics.toArgb
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView

import de.tellero.feature.recipedetail.redux.shortvideo.ShortVideoContentState
import de.tellero.feature.recipedetail.redux.shortvideo.ShortVideoContentState.PausedManual
import de.tellero.feature.recipedetail.res.shutterBackgroundColor

internal class ShortVideoPlayer(
    context: Context,
    onClick: () -> Unit,
    private val onResumePlayerView: () -> Unit,
    private val onPausePlayerView: () -> Unit,
) : PlayerView(context), DefaultLifecycleObserver {

    /**
     * The built-in controller is turned off, so taps go only to the onClick listener set below.
     */
    init {
        controllerAutoShow = false
        useController = false

        resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT

        setShutterBackgroundColor(shutterBackgroundColor.toArgb())

        // Keeping content on player reset leaves the last displayed frame visible instead of
        // clearing the view.
        setKeepContentOnPlayerReset(true)

        setOnClickListener { onClick() }
    }

    /**
     * Stays null until updateContentState is first called, and in that case lifecycle pauses and
     * resumes are handled normally.
     */
    private var contentState: ShortVideoContentState? = null
    private var wasPaused = false

    /**
     * Resume fires only after a lifecycle pause set wasPaused. A plain resume without a prior
     * pause, or any resume while the state is PausedManual, does nothing.
     */
    override fun onResume(owner: LifecycleOwner) {
        if (contentState == PausedManual) {
            return
        }
        if (wasPaused) {
            onResumePlayerView()
            wasPaused = false
        }
    }

    /**
     * With PausedManual, wasPaused is left unchanged, so the next onResume will not restart a
     * video the user stopped.
     */
    override fun onPause(owner: LifecycleOwner) {
        if (contentState == PausedManual) {
            return
        }
        wasPaused = true
        onPausePlayerView()
    }

    fun updateContentState(state: ShortVideoContentState) {
        contentState = state
    }
}
