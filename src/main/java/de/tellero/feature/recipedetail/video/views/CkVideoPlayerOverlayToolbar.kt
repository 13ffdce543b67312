/*
 * Draws the overlay that sits on top of a video player as an Android view that hosts one
 * ComposeView, which is built once in init. The overlay has three parts: an ad-free banner that
 * slides in at the top right, an ad hint at the bottom left, and a back button at the top left.
 * Four visibility flags live in Compose snapshot state. Player code changes them through the
 * public setters, and each change recomposes the content without rebuilding any view. The back and
 * shop callbacks are given at construction and passed straight to the buttons.
 */
package de.tellero.feature.recipedetail.video.views

import android.content.Context
import android.widget.FrameLayout
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import de.tellero.foundation.dsy.animation.CkAnimatedVisibility
import de.tellero.foundation.dsy.element.button.CkFloatingBackButton
import de.tellero.foundation.dsy.res.DarkAppTheme
import de.tellero.foundation.dsy.res.Dimens

internal class CkVideoPlayerOverlayToolbar(
    private val context: Context,
    private val onBack: () -> Unit,
    private val onOpenShop: () -> Unit
) : FrameLayout(context) {

    /**
     * Because this flag is mutableStateOf-backed and the composable lambda reads it, any setter
     * call schedules recomposition instead of needing an explicit invalidate.
     */
    private var isError: Boolean by mutableStateOf(false)
        private set

    private var isControllerVisible: Boolean by mutableStateOf(false)
        private set

    private var shouldShowAdFreeBanner: Boolean by mutableStateOf(false)
        private set

    private var shouldShowAdHint: Boolean by mutableStateOf(false)
        private set

    init {
        // Filling the parent lets the overlay cover the whole player area, so the Box alignments
        // below map to the player's corners.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        // The content is created and attached only here; later updates flow through the state
        // flags, never by adding or replacing views.
        val content = getContent()
        addView(content)
    }

    fun setShowAdFreeBanner(showAdFree: Boolean) {
        shouldShowAdFreeBanner = showAdFree
    }

    fun setIsError(errorState: Boolean) {
        isError = errorState
    }

    fun setIsControllerVisible(controllerVisible: Boolean) {
        isControllerVisible = controllerVisible
    }

    fun setShowAdHint(showAdHint: Boolean) {
        shouldShowAdHint = showAdHint
    }

    private fun getContent(): ComposeView {
        val view = ComposeView(context)
        val content = getComposeContent()
        view.setContent(content)
        return view
    }

    private fun getComposeContent(): @Composable () -> Unit = {
        DarkAppTheme {
            // TopStart is only the default; the banner and the hint override it with their own
            // align modifiers.
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                // The banner slides in from its full width off the right edge, delayed by two seconds
                AnimatedVisibility(
                    visible = shouldShowAdFreeBanner,
                    modifier = Modifier.align(Alignment.TopEnd),
                    enter = slideInHorizontally(
                        tween(
                            durationMillis = 500,
                            delayMillis = 2000,
                            easing = LinearEasing
                        )
                    ) { it },
                    exit = slideOutHorizontally(tween(durationMillis = 500, easing = LinearEasing)) { it }
                ) {
                    // Unlike the two-second delayed entry, the exit has no delay, so the banner
                    // starts sliding off as soon as the flag turns false. Tapping it calls
                    // onOpenShop.
                    AdFreeView(
                        modifier = Modifier
                            .padding(top = Dimens.padding_32)
                            .padding(horizontal = Dimens.padding_16),
                        onClick = onOpenShop
                    )
                }

                // The hint has no animation and appears or vanishes on the next recomposition
                // after setShowAdHint.
                if (shouldShowAdHint) {
                    AdHintView(modifier = Modifier
                        .align(Alignment.BottomStart)
                        .padding(Dimens.padding_16))
                }

                // The OR keeps the back button reachable during errors. For example,
                // isControllerVisible=false with isError=true still shows it, and it fades only
                // when both are false.
                CkAnimatedVisibility(
                    visible = isControllerVisible || isError,
                    durationMillis = 250,
                    easing = LinearEasing
                ) {
                    CkFloatingBackButton(
                        modifier = Modifier
                            .align(Alignment.TopStart)
                            .padding(Dimens.padding_16),
                        onBack = onBack
                    )
                }
            }
        }
    }
}
