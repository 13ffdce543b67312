/*
 * Draws a round quick-save toggle button for a recipe and reports taps to the caller through
 * toggleQuickSave. A debounced click does nothing while isInCookbook is loading. Otherwise it asks
 * the caller to flip the saved state, and it plays a bounce animation only when the recipe is not
 * yet saved. The animated scale and the pressed state go to CkQuickSaveButtonContent, which draws
 * the button.
 */
package de.tellero.foundation.dsy.element.button

import android.view.animation.Interpolator
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.tween
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Surface
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.data.async.isLoading
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.util.click.debounceClick
import kotlin.math.cos
import kotlin.math.exp
import kotlinx.coroutines.launch
import androidx.compose.material.ExperimentalMaterialApi

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CkQuickSaveButton(
    recipeId: String,
    isInCookbook: AsyncResult<Boolean>,
    isPlus: Boolean,
    origin: IQuickSaveOrigin,
    toggleQuickSave: (
        recipeId: String,
        isInCookbook: Boolean,
        isPlus: Boolean,
        origin: IQuickSaveOrigin,
        trackQuickSaveUndo: ((String, Boolean) -> Unit)?
    ) -> Unit,
    trackQuickSaveUndo: ((String, Boolean) -> Unit)?,
    modifier: Modifier = Modifier
) {
    // Providing null turns off the Material ripple for the Surface below, so press feedback is
    // left to the content, which receives isPressed.
    CompositionLocalProvider(LocalRippleConfiguration provides null) {
        val scale = remember { Animatable(initialValue = 1f) }
        val scope = rememberCoroutineScope()

        // The same source is passed to Surface, so isPressed follows presses on this button.
        val interactionSource = remember { MutableInteractionSource() }
        val isPressed by interactionSource.collectIsPressedAsState()

        val onClick = debounceClick {
            if (!isInCookbook.isLoading) {
                // A null result counts as unsaved, the same as false, so the animation plays and
                // toggleQuickSave gets true.
                if (isInCookbook.result != true) {
                    scope.launch {
                        // snap jumps straight to 0.3 with no transition, so the bounce always
                        // starts from the small size.
                        scale.animateTo(0.3f, animationSpec = snap())
                        scale.animateTo(
                            targetValue = 1f,
                            animationSpec = tween(
                                durationMillis = 2000,
                                easing = { bounceInterpolator.getInterpolation(it) }
                            )
                        )
                    }
                }
                // This runs right after launch returns, without waiting the 2000 ms, and runs for
                // saving and unsaving alike.
                toggleQuickSave(recipeId, isInCookbook.result != true, isPlus, origin, trackQuickSaveUndo)
            }
        }

        Surface(
            onClick = onClick,
            modifier = modifier.size(Dimens.contextButtonSize),
            shape = CircleShape,
            elevation = Dimens.controlFillElevation,
            interactionSource = interactionSource
        ) {
            CkQuickSaveButtonContent(
                scale = scale,
                inCookbook = isInCookbook,
                isPressed = isPressed
            )
        }
    }
}

private val bounceInterpolator by lazy {
    // The curve is 0 at x=0 and about 0.997 at x=1. Near x=0.157 it overshoots to about 1.46,
    // which makes the scale about 0.3+0.7×1.46≈1.32 before it settles.
    Interpolator { x -> (1 - exp(-x / 0.2) * cos(20.0 * x)).toFloat() }
}
