/*
 * Draws a horizontal step slider with one dot per label on a track, a larger ring on the selected
 * step and a row of labels underneath. Steps outside minValue..maxValue are greyed out and cannot
 * be tapped. The caller owns the value: all drawing reads value, and taps and drags only report
 * steps through onValueChange, so the ring moves only once the caller passes the new value back. A
 * tap reports the tapped index directly, while a drag writes slideValue and its LaunchedEffect
 * reports each new rounded step. The dots carry the accessibility text from getContentDescription,
 * and the label row is hidden from accessibility.
 */
@file:OptIn(ExperimentalLayoutApi::class)

package de.zendenia.tellero.app.screen.compose.composables.elements

import androidx.compose.foundation.layout.ExperimentalLayoutApi

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

import compose.icons.FeatherIcons
import compose.icons.feathericons.Award
import compose.icons.feathericons.Star

import de.tellero.foundation.dsy.modifier.click.noRippleClickable
import de.tellero.foundation.dsy.res.AppTheme
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.interactionDisabled
import de.tellero.foundation.dsy.res.interactionInactive
import de.tellero.foundation.dsy.res.ratingDefault
import de.zendenia.R
import de.zendenia.tellero.app.screen.compose.resources.CkBackgroundPreviews

import kotlin.math.roundToInt

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * value, minValue and maxValue are label indices, and maxValue defaults to the last index. Every
 * label gets an equal column, and the track, dots, ring and labels all rely on that shared column
 * layout to line up.
 */
@Composable
fun CkSlider(
    value: Int,
    sliderLabels: ImmutableList<SliderLabelData>,
    onValueChange: (Int) -> Unit,
    modifier: Modifier = Modifier,
    showProgress: Boolean = true,
    minValue: Int = 0,
    maxValue: Int = sliderLabels.size - 1,
) {
    val steps = sliderLabels.size
    // Pixel width of the dot row, set by onSizeChanged. The drag maths divides by it, and
    // pointerInput is keyed on it so the gesture detector restarts with the new width after a
    // resize.
    var sliderWidth: Int by remember { mutableIntStateOf(0) }
    // Seeded from value on first composition. It stays one state, as the drag handler below keeps
    // the one it started with; each drag reseeds it from the value the caller passes at that time.
    var slideValue: Int by remember { mutableIntStateOf(value) }
    // The drag handler lives as long as its pointerInput block, so it reads the latest caller
    // value through this state instead of the value captured when the block started.
    val callerValue by rememberUpdatedState(value)

    // Keyed on slideValue, so onValueChange runs on first composition with the initial value, when
    // a drag starts from a value the caller changed, and when a drag lands on a different rounded step.
    LaunchedEffect(key1 = slideValue) {
        onValueChange(slideValue)
    }

    Column(modifier = modifier) {
        BoxWithConstraints(contentAlignment = Alignment.CenterStart, modifier = Modifier.fillMaxWidth()) {
            // One column per label, matching the weight(1f) boxes in the rows below, so dot k's
            // centre lies at dotWidth * k + dotWidth / 2. With 300 dp and 5 labels, dotWidth is 60
            // dp and dot 2's centre sits at 150 dp.
            val dotWidth = this.maxWidth / steps
            val stepDotSize = Dimens.size_10
            val valueDotSize = Dimens.size_24

            // Line background
            Box(
                Modifier
                    .height(Dimens.size_2)
                    .padding(horizontal = dotWidth / 2) //half a step dot width padding to align line to the center of the intersection dots
                    .fillMaxWidth()
                    .background(MaterialTheme.colors.interactionInactive, shape = MaterialTheme.shapes.large)
            )

            // Line active up to the current value
            if (showProgress) {
                // The padding sits outside the width, so this line starts at dot 0's centre and
                // spans value columns, ending at the selected dot's centre. For example, value 2
                // with 60 dp columns covers 30..150 dp.
                Box(
                    Modifier
                        .height(Dimens.size_2)
                        .padding(horizontal = dotWidth / 2)
                        .width(dotWidth * value)
                        .background(MaterialTheme.colors.primary, shape = MaterialTheme.shapes.large)
                )
            }

            // Line disabled before min value
            if (showProgress) {
                // This is drawn after the active line, so the stretch from dot 0 to dot minValue
                // is painted over in the disabled colour even where it lies below value.
                Box(
                    Modifier
                        .height(Dimens.size_2)
                        .padding(horizontal = dotWidth / 2)
                        .width(dotWidth * minValue)
                        .background(MaterialTheme.colors.interactionDisabled, shape = MaterialTheme.shapes.large)
                )
            }

            // Line disabled after max value
            if (showProgress) {
                // This line starts at dot maxValue's centre. The requested width is larger than
                // the room left after padding, and width() stays within the incoming constraints,
                // so the line ends at the last dot's centre. With 300 dp, 5 labels and maxValue 3,
                // it starts at 210 dp, the room is 300 − 210 − 30 = 60 dp, and the line spans
                // 210..270.
                Box(
                    Modifier
                        .height(Dimens.size_2)
                        .padding(end = dotWidth / 2, start = dotWidth / 2 + dotWidth * maxValue)
                        .width(this.maxWidth - dotWidth * maxValue)
                        .background(MaterialTheme.colors.interactionDisabled, shape = MaterialTheme.shapes.large)
                )
            }

            // Clickable steps dots
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .onSizeChanged { sliderWidth = it.width }
                    .pointerInput(sliderWidth) {
                        // Each move event is consumed so the horizontal drag is not handled twice.
                        // Only slideValue is written here, and the effect above reports it.
                        detectHorizontalDragGestures(onDragStart = { slideValue = callerValue }) { change, _ ->
                            change.consume()
                            val xPosition = change.position.x.coerceIn(minValue.toFloat(), sliderWidth.toFloat())
                            // The drag position becomes a fraction of the width times the label
                            // count, shifted by half a column so dot centres map to whole steps,
                            // is clamped to minValue..maxValue, then rounded. For example,
                            // x = 100 px on a 300 px row with 5 labels gives 1.17, which becomes
                            // 1. An exact 2.5 rounds up to 3.
                            val currentValue = (xPosition / sliderWidth) * steps - 0.5f
                            slideValue = currentValue
                                .coerceIn(minValue.toFloat(), maxValue.toFloat())
                                .roundToInt()
                        }
                    },
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.Top,
            ) {
                // The dots come after the lines in this Box, so they paint over the track.
                repeat(steps) { index ->
                    val selectableValue = minValue <= index && index <= maxValue
                    // This text is computed from value, not slideValue, so it changes only after
                    // the caller feeds the new step back.
                    val stepDescription = getContentDescription(sliderLabels[index].label, value == index, selectableValue)
                    Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.Center) {
                        // Order matters here. With showProgress off, every dot is inactive grey.
                        // Otherwise the out-of-range checks run before index <= value, so a dot
                        // below minValue stays disabled even at or under value. For example, with
                        // min 1 and value 2, dot 0 is disabled, dots 1 and 2 are primary, and the
                        // rest are inactive.
                        val color = when {
                            !showProgress -> MaterialTheme.colors.interactionInactive
                            index < minValue -> MaterialTheme.colors.interactionDisabled

                            index > maxValue -> MaterialTheme.colors.interactionDisabled

                            index <= value -> MaterialTheme.colors.primary

                            else -> MaterialTheme.colors.interactionInactive
                        }
                        // The description sits on the 10 dp dot. Tapping an in-range dot calls
                        // onValueChange with its index directly and leaves slideValue alone, so
                        // the LaunchedEffect does not run for taps.
                        Box(
                            Modifier
                                .size(stepDotSize)
                                .semantics { contentDescription = stepDescription }.noRippleClickable(
                                    enabled = selectableValue, onClick = {
                                        onValueChange(index)
                                    }
                                )
                                .background(color, shape = CircleShape)
                        )
                    }
                }
            }

            // Indicator dot on current value
            Box(
                modifier = Modifier
                    .padding(horizontal = dotWidth / 2) //half a step dot width padding to align the dot to the line
                    .fillMaxWidth()
                    .offset(x = (dotWidth * value) - valueDotSize / 2),
                contentAlignment = Alignment.TopStart,
            ) {
                // The outer offset puts the ring's left edge half its size before the centre of
                // dot value, so the 24 dp ring is centred on that dot. With 60 dp columns and
                // value 2, the offset is 120 − 12 = 108 dp inside the 30 dp padding, and the ring
                // spans 138..162 dp.
                Box(
                    Modifier
                        .size(valueDotSize)
                        .border(Dimens.size_2, MaterialTheme.colors.primary, CircleShape)
                        .background(MaterialTheme.colors.surface, CircleShape)
                )
            }
        }

        // This spacing separates the dot track from the label row.
        Spacer(modifier = Modifier.height(Dimens.size_12))

        // The label row repeats the equal-weight columns so each label sits under its dot. It
        // clears its semantics because each dot already carries its label in its description.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clearAndSetSemantics { },
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top
        ) {
            sliderLabels.forEachIndexed { index, data ->
                Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.Center) {
                    // A label outside minValue..maxValue is drawn in the disabled colour for both
                    // its icon and its text.
                    SliderLabel(data.imageVector, data.label, !(index in minValue..maxValue))
                }
            }
        }
    }
}

/**
 * Shows an optional icon before the label text, with both centred vertically in the row. FlowRow
 * lets the text wrap under the icon when the column is too narrow for both.
 */
@Composable
private fun SliderLabel(imageVector: ImageVector?, label: String, isDisabled: Boolean) {
    FlowRow(horizontalArrangement = Arrangement.Center, verticalArrangement = Arrangement.Top) {
        // The label may be empty when only an icon is shown, so the icon alone marks that step.
        if (imageVector != null)
            // The icon gets a null content description because the whole label row is cleared from
            // accessibility anyway.
            Icon(
                imageVector = imageVector,
                tint = if (isDisabled) MaterialTheme.colors.interactionDisabled else MaterialTheme.colors.ratingDefault,
                contentDescription = null,
                modifier = Modifier.align(Alignment.CenterVertically),
            )
        // The text switches between the disabled and the onSurface colour using the same flag as
        // the icon tint.
        Text(label, modifier = Modifier.align(Alignment.CenterVertically), color = if (isDisabled) MaterialTheme.colors.interactionDisabled else MaterialTheme.colors.onSurface)
    }
}

/**
 * Builds the spoken text for one dot as the label followed by a localised suffix. The current-item
 * case is checked first, so a current value outside the range is read as the current selection,
 * not as not selectable. A dot that is neither current nor out of range reads as just its label.
 */
@Composable
private fun getContentDescription(label: String, isCurrentItem: Boolean, isSelectable: Boolean): String {
    return when {
        isCurrentItem -> "$label, ${stringResource(R.string.slider_accessibility_current_selection)}"

        !isSelectable -> "$label, ${stringResource(R.string.slider_accessibility_not_selectable)}"

        else -> label
    }
}

/**
 * These previews cover a range starting above 0, hidden progress, a single selectable step, the
 * full range, and a three-label slider whose value lies below minValue.
 */
@CkBackgroundPreviews
@Composable
private fun CkSliderPreview() {
    AppTheme {
        Scaffold {
            Box(Modifier.padding(it)) {
                Column {
                    // With minValue 1, the track from dot 0 to dot 1 is painted over in the
                    // disabled colour, and dot 0 cannot be tapped.
                    CkSlider(
                        value = 1,
                        showProgress = true,
                        minValue = 1,
                        maxValue = 4,
                        sliderLabels = listOf(
                            SliderLabelData("But"),
                            SliderLabelData("Easy"),
                            SliderLabelData("Medium"),
                            SliderLabelData("Advanced"),
                            SliderLabelData("", FeatherIcons.Award),
                        ).toImmutableList(),
                        onValueChange = { },
                    )

                    // With showProgress off, every dot is inactive grey and no coloured line
                    // segments are drawn, but dots 0 and 1 still cannot be tapped.
                    CkSlider(
                        value = 2,
                        showProgress = false,
                        minValue = 2,
                        maxValue = 4,
                        sliderLabels = listOf(
                            SliderLabelData("But"),
                            SliderLabelData("", FeatherIcons.Star),
                            SliderLabelData("Medium"),
                            SliderLabelData("Advanced"),
                            SliderLabelData("", FeatherIcons.Award),
                        ).toImmutableList(),
                        onValueChange = { },
                    )

                    // With minValue and maxValue both 0, only dot 0 can be tapped, and drags are
                    // clamped to step 0.
                    CkSlider(
                        value = 0,
                        showProgress = false,
                        minValue = 0,
                        maxValue = 0,
                        sliderLabels = listOf(
                            SliderLabelData("But"),
                            SliderLabelData("", FeatherIcons.Star),
                            SliderLabelData("Medium"),
                            SliderLabelData("Advanced"),
                            SliderLabelData("", FeatherIcons.Award),
                        ).toImmutableList(),
                        onValueChange = { },
                    )

                    // With the full range, every dot can be tapped, and dots 0 to 2 plus the line
                    // up to dot 2 are drawn in primary.
                    CkSlider(
                        value = 2,
                        showProgress = true,
                        minValue = 0,
                        maxValue = 4,
                        sliderLabels = listOf(
                            SliderLabelData("But"),
                            SliderLabelData("Easy"),
                            SliderLabelData("Middle"),
                            SliderLabelData("Advanced"),
                            SliderLabelData("", FeatherIcons.Award),
                        ).toImmutableList(),
                        onValueChange = { },
                    )

                    // This preview shows a value of 2 while minValue is 3.
                    CkSlider(
                        value = 2,
                        showProgress = true,
                        minValue = 3,
                        maxValue = 4,
                        sliderLabels = listOf(SliderLabelData("But"), SliderLabelData("Medium"), SliderLabelData("Advanced")).toImmutableList(),
                        onValueChange = { },
                    )
                }
            }
        }
    }
}
