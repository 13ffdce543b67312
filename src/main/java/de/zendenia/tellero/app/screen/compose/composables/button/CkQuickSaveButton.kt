/*
 * Draws a round quick-save button that adds a recipe to the cookbook or removes it through the
 * caller's toggleQuickSave callback. Clicks do nothing while isInCookbook is still loading. When
 * the recipe is not yet saved, a click also starts, through DebounceClickHandler, an animation
 * that snaps the remembered scale down and bounces it back. The scale, the pressed state and the
 * cookbook result all go to CkQuickSaveButtonContent for drawing.
 */
package de.zendenia.tellero.app.screen.compose.composables.button

import android.view.animation.Interpolator
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.tween
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Surface
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.data.async.isLoading
import de.tellero.foundation.dsy.element.button.CkQuickSaveButtonContent
import de.tellero.foundation.dsy.res.Dimens
import de.zendenia.tellero.app.model.recipe.RecipeBase
import de.zendenia.tellero.app.model.tracking.Origin
import de.zendenia.tellero.app.redux.cookbook.CookbookUndoDeleteTrackingPayload
import de.zendenia.tellero.app.util.DebounceClickHandler
import kotlinx.coroutines.launch
import kotlin.math.E
import kotlin.math.cos
import kotlin.math.pow

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CkQuickSaveButton(
    recipeBase: RecipeBase,
    isInCookbook: AsyncResult<Boolean>,
    origin: Origin,
    toggleQuickSave: (
        recipeBase: RecipeBase,
        addToCookbook: Boolean,
        origin: Origin,
        payload: CookbookUndoDeleteTrackingPayload?
    ) -> Unit,
    undoDeletePayload: CookbookUndoDeleteTrackingPayload?,
    modifier: Modifier = Modifier
) {
    // Providing null turns off the Material ripple for the Surface below.
    CompositionLocalProvider(LocalRippleConfiguration provides null) {

        // Starts at full size and is remembered, so the animation keeps its value across
        // recompositions.
        val scale = remember { Animatable(1f) }
        val coroutineScope = rememberCoroutineScope()
        val interactionSource = remember { MutableInteractionSource() }
        // Read from the same interactionSource that is handed to the Surface, so it follows that
        // Surface's presses.
        val isPressed by interactionSource.collectIsPressedAsState()
        // The click lambda is rebuilt whenever one of these keys changes, so it never acts on a
        // stale cookbook state or callback.
        Surface(onClick = remember(
            isInCookbook,
            coroutineScope,
            scale,
            toggleQuickSave,
            recipeBase,
            origin,
            undoDeletePayload
        ) {
            {
                if (!isInCookbook.isLoading) {
                    // A null result counts as not saved, so both false and null start the bounce.
                    if (isInCookbook.result != true) {
                        DebounceClickHandler.onDebounceClick {
                            coroutineScope.launch {
                                scale.animateTo(0.3f, snap())
                                // Over 2000 ms the value goes from 0.3 back to 1, shaped by
                                // bounceInterpolator, so it overshoots and settles.
                                scale.animateTo(1f, tween(2000, easing = { bounceInterpolator.getInterpolation(it) }))
                            }
                        }
                    }
                    // The flag is negated: a result of true sends false, which removes the recipe,
                    // and false or null sends true, which adds it.
                    toggleQuickSave(
                        recipeBase,
                        isInCookbook.result != true,
                        origin,
                        undoDeletePayload
                    )
                }
            }
        },
            modifier = modifier.size(Dimens.contextButtonSize),
            shape = CircleShape,
            elevation = Dimens.controlFillElevation,
            interactionSource = interactionSource
        ) {

            CkQuickSaveButtonContent(scale, isInCookbook, isPressed)
        }
    }
}

// Damped oscillation settling at 1, used for the bounce after saving
private val bounceInterpolator by lazy {
    // The value is 1 - e^(-t/0.2)·cos(20t). At t=0 it is 0. At t=1 it is about 1 - 0.0067·0.41 ≈
    // 0.997. It rises above 1 wherever the cosine is negative.
    Interpolator { input ->
        val decayTime = 0.2
        // This is in radians per unit of progress, which gives about 3.2 swings over the whole
        // animation.
        val frequency = 20.0

        (-1 * E.pow(-input / decayTime) *
                cos(frequency * input) + 1).toFloat()
    }
}
