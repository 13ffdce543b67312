/*
 * Renders an info-coloured tooltip bubble with text and a small close button. Its outline comes
 * from CoachMarkShape, with an arrow aimed at an anchor. A caller tags the anchor with
 * ckCoachMarkArrowXOffset, which reports the anchor's horizontal centre in window dp, and passes
 * that value as arrowOffset. coachMarkShape records the bubble's own window x and subtracts it, so
 * the shape gets the arrow position relative to the bubble's left edge. The layout step adds 8dp
 * of height for the arrow, and the inner row moves down by that amount only when the arrow is on
 * top.
 */
package de.zendenia.tellero.app.screen.compose.composables.elements

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import de.tellero.foundation.dsy.element.button.CkCloseButtonSmall
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.signalInfoBackground
import de.tellero.foundation.dsy.res.signalInfoText
import de.tellero.foundation.dsy.res.isPhone
import de.tellero.foundation.dsy.res.isTablet
import de.zendenia.R
import de.zendenia.tellero.app.screen.compose.resources.CkBackgroundPreviews

@Composable
fun CkCoachMark(
    text: String,
    modifier: Modifier = Modifier,
    backgroundColor: Color = MaterialTheme.colors.signalInfoBackground,
    textColor: Color = MaterialTheme.colors.signalInfoText,
    arrowOffset: Dp = Dimens.size_0,
    arrowAlignment: CkCoachMarkArrowAlignment = CkCoachMarkArrowAlignment.Bottom,
    fullWidth: Boolean = isPhone(),
    onClose: () -> Unit
) {
    // Phones fill the width by default. Otherwise, tablets are bounded between the tablet min and
    // max widths, and other devices size the bubble to its content.
    val widthModifier = if (fullWidth) {
        Modifier.fillMaxWidth()
    } else {
        if (isTablet()) {
            Modifier.widthIn(
                min = Dimens.tabletCoachMarkMinWidth,
                max = Dimens.tabletCoachMarkMaxWidth
            )
        } else {
            Modifier
        }
    }
    Box(
        modifier = modifier
            .coachMarkShape(arrowOffset, arrowAlignment)
            .background(backgroundColor)
            .layout { measurable, constraints ->
                val placeable = measurable.measure(constraints)
                // extra height reserved for the arrow drawn by the shape
                val arrowDelta = Dimens.size_8.roundToPx()
                layout(
                    placeable.width,
                    placeable.height + arrowDelta
                ) {
                    placeable.placeRelative(0, 0)
                }
            },
        contentAlignment = Alignment.Center
    ) {
        // The offset shifts drawing without changing the measured size, so with a top arrow the
        // content moves into the strip reserved below.
        Row(
            modifier = Modifier
                .offset(
                    x = 0.dp,
                    y = if (arrowAlignment == CkCoachMarkArrowAlignment.Top) Dimens.size_8 else Dimens.size_0
                )
                .then(widthModifier),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = text,
                modifier = Modifier
                    .weight(weight = 1f, fill = false)
                    .padding(vertical = Dimens.padding_8)
                    .padding(start = Dimens.padding_16),
                color = textColor,
                style = MaterialTheme.typography.caption,
                fontWeight = FontWeight.SemiBold
            )
            CkCloseButtonSmall(
                onClick = onClose,
                contentDescription = stringResource(R.string.content_description_close_tooltip)
            )
        }
    }
}

@Composable
fun Modifier.ckCoachMarkArrowXOffset(onXOffset: (Dp) -> Unit): Modifier {
    val density = LocalDensity.current
    return then(
        Modifier.onPlaced {
            // This runs on every placement, so the caller gets a fresh value after scrolling or
            // relayout.
            onXOffset(with(density) { (it.boundsInWindow().center.x).toDp() })
        }
    )
}

private fun Modifier.coachMarkShape(arrowOffset: Dp, arrowAlignment: CkCoachMarkArrowAlignment): Modifier =
    composed {
        val density = LocalDensity.current
        // This stays 0 until the first placement, so the first shape uses arrowOffset unchanged.
        // Example: with the anchor centre at 200dp and the bubble's left edge at 40dp, the shape
        // gets 160dp.
        val layoutX = remember { mutableStateOf(0.dp) }
        return@composed this.onPlaced { coordinates ->
            layoutX.value = with(density) { (coordinates.positionInWindow().x).toDp() }
        }.graphicsLayer {
            // Reading layoutX in the layer block rebuilds the shape when the bubble moves, and
            // clipping makes the later background take the arrow outline.
            shape = CoachMarkShape(
                arrowOffset = arrowOffset - layoutX.value,
                arrowAlignment = arrowAlignment
            )
            clip = true
        }
    }

@CkBackgroundPreviews
@Composable
private fun CkCoachMarkPreview() {
    // This uses every default: a bottom arrow, arrowOffset of Dimens.size_0 and a width rule
    // chosen by device type.
    CkCoachMark(text = "Suche jetzt direkt nach Zutaten!", onClose = {})
}
