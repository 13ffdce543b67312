/*
 * Draws the heart icon of the quick save button from three inputs supplied by the caller. The
 * cookbook state picks the icon, its description and the loading indicator. The animated scale
 * resizes the drawing, and the press state picks the tint.
 */
package de.tellero.foundation.dsy.element.button

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.dsy.R
import de.tellero.foundation.dsy.animation.cookbookStateProgressIndicator
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.interactionPressed

/**
 * The heart of the quick save button: filled while the recipe is in the cookbook, bordered
 * otherwise, with the loading wedge while the state is loading. [scale] drives the pop after
 * saving; a press tints the heart.
 */
@Composable
internal fun CkQuickSaveButtonContent(
    scale: Animatable<Float, AnimationVector1D>,
    inCookbook: AsyncResult<Boolean>,
    isPressed: Boolean,
) {
    // Only a result of exactly true counts as saved; false and null both show the bordered heart.
    val saved = inCookbook.result == true
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // The content description changes together with the icon, so screen readers announce
        // whether the recipe is already in the cookbook.
        Icon(
            painter = painterResource(if (saved) R.drawable.ic_heart else R.drawable.ic_heart_border),
            contentDescription = stringResource(
                if (saved) R.string.recipe_tile_cookbook_content_description
                else R.string.recipe_tile_add_to_cookbook_content_description
            ),
            modifier = Modifier
                .size(Dimens.buttonContentSize)
                .graphicsLayer {
                    // The scale is read inside the graphics layer block, so each animation frame
                    // only redraws the layer and the icon keeps its layout size.
                    scaleX = scale.value
                    scaleY = scale.value
                }
                .cookbookStateProgressIndicator(inCookbook),
            tint = if (isPressed) MaterialTheme.colors.interactionPressed else MaterialTheme.colors.primary,
        )
    }
}
