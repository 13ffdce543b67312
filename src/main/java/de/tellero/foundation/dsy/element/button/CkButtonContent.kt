/*
 * Builds the inner content of buttons: a one-line label that ends in an ellipsis, and two ways of
 * swapping label or icon content for a progress spinner while loading. The text variant fades the
 * spinner and the label in opposite directions from one animated value. The icon variant swaps the
 * caller's row content through Crossfade.
 */
package de.tellero.foundation.dsy.element.button

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.style.TextOverflow

import de.tellero.foundation.dsy.res.Dimens

@Composable
internal fun CkButtonLoadingTextCrossfade(isLoading: Boolean, text: String) {
    // Both children stay composed and overlap, so the Box takes the larger size of spinner and
    // label and does not resize when loading toggles.
    Box(contentAlignment = Alignment.Center) {
        // state runs from 1 (label shown) to 0 (spinner shown). Halfway through the animation,
        // both sit at alpha 0.5.
        val state by animateFloatAsState(
            targetValue =  if (isLoading) 0F else 1F,
            label = "button_text_loading_state"
        )
        CircularProgressIndicator(
            modifier = Modifier
                .size(Dimens.buttonContentSize)
                .graphicsLayer {
                    alpha = 1F - state
                },
            color = LocalContentColor.current,
        )
        CkButtonText(
            text,
            modifier = Modifier.graphicsLayer {
                alpha = state
            }
        )
    }
}

@Composable
internal fun RowScope.CkButtonLoadingIconCrossfade(isLoading: Boolean, content: @Composable RowScope.() -> Unit) {
    Crossfade(targetState = isLoading, label = "button_icon_loading_state") {
        // it is the crossfade's target, not isLoading directly, so the outgoing branch keeps
        // showing its old state while it fades out.
        if (it) {
            CircularProgressIndicator(
                modifier = Modifier.requiredSize(Dimens.buttonContentSize),
                color = LocalContentColor.current,
            )
        } else {
            content()
        }
    }
}

@Composable
internal fun CkButtonText(text: String, modifier: Modifier = Modifier) {
    Text(
        text = text,
        modifier = modifier,
        overflow = TextOverflow.Ellipsis,
        softWrap = false,
        maxLines = 1
    )
}
