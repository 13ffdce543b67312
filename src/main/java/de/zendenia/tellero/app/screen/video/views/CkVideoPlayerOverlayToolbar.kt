/*
 * Overlays the media player with up to three elements: an "Ad-Free" badge in the top-right corner,
 * an ad hint in the bottom-left corner and a floating back button in the top-left corner. It is a
 * full-screen FrameLayout that holds a single ComposeView. The host drives it only through the
 * four setters. Each setter writes a Compose snapshot state field that the composable content
 * reads, so changing a value recomposes the content and shows or hides the matching element. The
 * setters need no particular order, and each one can be called at any time after construction.
 */
package de.zendenia.tellero.app.screen.video.views

import android.annotation.SuppressLint
import android.content.Context
import android.widget.FrameLayout
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import de.tellero.foundation.dsy.animation.CkAnimatedVisibility
import de.tellero.foundation.dsy.res.DarkAppTheme
import de.tellero.foundation.dsy.res.Dimens
import de.zendenia.tellero.app.screen.compose.composables.button.CkFloatingBackButton

/**
 * The Toolbar overlay shown on top of the media player.
 */
@SuppressLint("ViewConstructor")
internal class CkVideoPlayerOverlayToolbar(
    private val context: Context,
    private val onBack: () -> Unit,
    private val onOpenShop: () -> Unit
) : FrameLayout(context) {

    /**
     * Each of these four flags is backed by mutableStateOf, so a write through its setter causes
     * recomposition wherever the content reads it. All four start as false, so the overlay shows
     * nothing until a setter turns an element on.
     */
    private var shouldShowAdHint by mutableStateOf(false)
    private var isControllerVisible by mutableStateOf(false)
    private var isError by mutableStateOf(false)
    private var shouldShowAdFreeBanner by mutableStateOf(false)

    // Sets this View to full screen.
    init {
        // MATCH_PARENT in both dimensions makes the overlay cover the whole parent, which lets the
        // Box inside fill the player area.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)

        // The content getter creates a new ComposeView each time it is read. Because it is read
        // only here, the layout ends up with exactly one ComposeView child.
        addView(content)
    }

    /**
     * When this is set to true, the badge slides in only after a 2000 ms delay. When it is set to
     * false, the badge slides out right away.
     */
    fun setShowAdFreeBanner(show: Boolean) {
        this.shouldShowAdFreeBanner = show
    }

    /**
     * An error keeps the back button visible even while the controller is hidden.
     */
    fun setIsError(isError: Boolean) {
        this.isError = isError
    }

    fun setIsControllerVisible(isControllerVisible: Boolean) {
        this.isControllerVisible = isControllerVisible
    }

    fun setShowAdHint(show: Boolean) {
        this.shouldShowAdHint = show
    }

    /**
     * The composables below read the state fields directly, so setter calls need no manual
     * invalidation.
     */
    private val content
        get() = ComposeView(context).apply {

            setContent {
                DarkAppTheme {
                    // In this Box, each child aligns itself. For the badge, initialOffsetX and
                    // targetOffsetX equal the full width of the badge, so it enters from fully
                    // off-screen at the right edge and leaves the same way. The enter animation
                    // waits 2000 ms and then slides for 500 ms, for 2500 ms in total.
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // Shows an "Ad-Free" badge to the user.
                        AnimatedVisibility(
                            visible = shouldShowAdFreeBanner,
                            modifier = Modifier
                                .align(Alignment.TopEnd),
                            enter = slideInHorizontally(
                                animationSpec = tween(
                                    durationMillis = 500,
                                    delayMillis = 2000,
                                    easing = LinearEasing
                                ),
                                initialOffsetX = { it }
                            ),
                            exit = slideOutHorizontally(
                                animationSpec = tween(durationMillis = 500, easing = LinearEasing),
                                targetOffsetX = { it }
                            ),
                            content = {
                                AdFreeView(
                                    modifier = Modifier
                                        .padding(top = Dimens.padding_32)
                                        .padding(horizontal = Dimens.padding_16),
                                    onNavigateToShop = onOpenShop
                                )
                            }
                        )

                        // Shows a hint about the ads to the user.
                        if (shouldShowAdHint) {
                            // Unlike the badge and the back button, the hint has no animation. It
                            // appears and disappears as soon as shouldShowAdHint changes.
                            AdHintView(
                                modifier = Modifier
                                    .align(Alignment.BottomStart)
                                    .padding(Dimens.padding_16)
                            )
                        }

                        // Shows the "Floating Back"-Button on top of the media player.
                        CkAnimatedVisibility(
                            visible = isControllerVisible || isError,
                            durationMillis = 250,
                            easing = LinearEasing,
                            content = {
                                CkFloatingBackButton(
                                    modifier = Modifier
                                        .align(Alignment.TopStart)
                                        .padding(Dimens.padding_16),
                                    onBack = onBack
                                )
                            }
                        )

                    }
                }
            }
        }
}
