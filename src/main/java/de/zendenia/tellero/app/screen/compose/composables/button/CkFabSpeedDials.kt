/*
 * Builds an expandable floating action button menu in Compose from a state object that
 * rememberCkFabSpeedDialState creates once. CkFabSpeedDials reads state.isExpanded to show a
 * column of labelled action rows above a caller-supplied main button. The rows slide and fade in
 * and out on staggered timings. The menu closes on a back press or an action click. Two Modifier
 * extensions react to the same state: one rotates the main button by 45 degrees, the other fades
 * the content behind the menu and closes the menu on touch.
 */
package de.zendenia.tellero.app.screen.compose.composables.button

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.speedDialFabBackground

import kotlinx.collections.immutable.ImmutableList

/**
 * Because remember has no keys, the state is created once per call site and later changes to
 * initial or the colours are ignored; the colour defaults read MaterialTheme at that first
 * composition.
 */
@Composable
fun rememberCkFabSpeedDialState(
    initial: Int,
    fabColor: Color = MaterialTheme.colors.primary,
    backgroundColor: Color = MaterialTheme.colors.speedDialFabBackground,
    contentColor: Color = MaterialTheme.colors.onPrimary,
    iconColor: Color = MaterialTheme.colors.primary,
) = remember {
    CkFabSpeedDialState(fabColor, backgroundColor, contentColor, iconColor, initial)
}

@Composable
fun CkFabSpeedDials(
    state: CkFabSpeedDialState,
    actions: ImmutableList<FabSpeedDialItem>,
    modifier: Modifier = Modifier,
    onClose: (() -> Unit)? = null,
    fab: @Composable () -> Unit,
) {
    // Registered only while expanded, so back navigation passes through untouched when the menu is
    // closed; the optional onClose runs after the state is closed.
    BackHandler(enabled = state.isExpanded) {
        state.close()
        onClose?.invoke()
    }

    // Actions sit in an end-aligned column above fab(), so the main button stays at the bottom of
    // this layout while the rows appear over it.
    Column(modifier = modifier, horizontalAlignment = Alignment.End) {
        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.End,
        ) {
            // The 8 dp top and 16 dp bottom spacers exist only while expanded, so the collapsed
            // menu gets no extra height from them.
            if (state.isExpanded) {
                Spacer(modifier = Modifier.height(8.dp))
            }

            actions.forEachIndexed { index, item ->
                // The total animation time is split across the items; enter is staggered from the last item,
                // exit from the first one.
                val duration = remember(index, actions.size) { ANIMATION_DURATION_MILLIS / actions.size }
                // With three actions each row gets 300 / 3 = 100 ms, and entry delays are (2 -
                // index) * 100, giving 200, 100 and 0 ms, so the row nearest the main button
                // appears first. The exit delay below is index * 100, so the top row leaves first.
                // An empty list never runs this body, so the division never sees zero.
                val durationDelay = remember(duration, index) { (actions.lastIndex - index) * duration }
                val secondDurationDelay = remember(duration, index) { duration * index }

                // Rows slide from an offset of half their height times (index + 1), so with three
                // rows the top one travels half a height and the bottom one a height and a half.
                AnimatedVisibility(
                    visible = state.isExpanded,
                    enter =
                        slideInVertically(
                            speedDialAnimationSpec(duration, durationDelay),
                        ) { height -> height / 2 * (index + 1) } + fadeIn(speedDialAnimationSpec(duration, durationDelay)),
                    exit =
                        slideOutVertically(
                            speedDialAnimationSpec(duration, secondDurationDelay),
                        ) { height -> height / 2 * (index + 1) } + fadeOut(speedDialAnimationSpec(duration, secondDurationDelay)),
                ) {
                    // The row's clickable and both buttons share one interaction source, so a
                    // press anywhere on the row reaches both buttons and they show press feedback
                    // together, while the row itself draws no indication.
                    val interactionSource = remember { MutableInteractionSource() }
                    // Remembered per item so one lambda serves the row and both buttons; it runs
                    // the item's action before collapsing the menu, and unlike the back and scrim
                    // paths it does not invoke onClose.
                    val onClick =
                        remember(item) {
                            {
                                item.action()
                                state.close()
                            }
                        }

                    // Clearing child semantics and setting one button role with the item text
                    // makes the row a single accessibility node, which is why the icon has no
                    // content description.
                    Row(
                        modifier =
                            Modifier
                                .clearAndSetSemantics {
                                    role = Role.Button
                                    contentDescription = item.displayText
                                }
                                .clickable(interactionSource = interactionSource, indication = null, onClick = onClick),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(Dimens.padding_8),
                    ) {
                        // A weight with fill = false lets the label take at most the width left
                        // after the fixed 40 dp icon, so long text ends in an ellipsis on one line
                        // instead of pushing the icon out.
                        FloatingActionButton(
                            onClick = onClick,
                            modifier =
                                Modifier
                                    .sizeIn(minHeight = Dimens.size_40)
                                    .weight(1f, fill = false),
                            interactionSource = interactionSource,
                            backgroundColor = MaterialTheme.colors.surface,
                            contentColor = MaterialTheme.colors.primary,
                        ) {
                            Text(
                                text = item.displayText,
                                modifier = Modifier.padding(horizontal = Dimens.padding_16, vertical = Dimens.padding_8),
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                            )
                        }

                        FloatingActionButton(
                            onClick = onClick,
                            modifier = Modifier.requiredSize(Dimens.size_40),
                            interactionSource = interactionSource,
                        ) {
                            Icon(item.icon, contentDescription = null)
                        }
                    }
                }
            }

            if (state.isExpanded) {
                Spacer(modifier = Modifier.height(16.dp))
            }
        }

        fab()
    }
}

/**
 * Rotates the element to 45 degrees while expanded and back to 0 over the default 300 ms linear
 * tween; composed gives each use site its own animation state.
 */
fun Modifier.ckFabSpeedDialAnim(state: CkFabSpeedDialState): Modifier =
    composed {
        val rotation by animateFloatAsState(
            targetValue = if (state.isExpanded) 45f else 0f,
            animationSpec = speedDialAnimationSpec(),
            label = "fab_rotation",
        )
        graphicsLayer { rotationZ = rotation }
    }

@OptIn(ExperimentalComposeUiApi::class)
fun Modifier.ckFabSpeedDialScrim(
    state: CkFabSpeedDialState,
    onClose: (() -> Unit)? = null,
): Modifier =
    composed {
        // The content animates to SCRIM_ALPHA while expanded and back to full opacity when
        // collapsed, over 150 ms instead of the 300 ms used elsewhere.
        val scrimAlpha by animateFloatAsState(
            targetValue = if (state.isExpanded) SCRIM_ALPHA else 1f,
            animationSpec = speedDialAnimationSpec(durationMillis = 150),
            label = "scrim_alpha",
        )

        // While expanded, each touch is consumed: it closes the menu and calls onClose, and the
        // element's semantics are cleared for accessibility services. When collapsed the filter
        // returns false, so touches reach the content normally.
        graphicsLayer { alpha = scrimAlpha }
            .pointerInteropFilter {
                if (state.isExpanded) {
                    state.close()
                    onClose?.invoke()

                    true
                } else {
                    false
                }
            }
            .then(if (state.isExpanded) Modifier.clearAndSetSemantics { } else Modifier)
    }

/**
 * Every animation here uses a linear tween, and the type parameter lets the one factory serve the
 * rotation, alpha, slides and fades.
 */
fun <T> speedDialAnimationSpec(
    durationMillis: Int = ANIMATION_DURATION_MILLIS,
    delayMillis: Int = 0,
) = tween<T>(durationMillis, delayMillis, LinearEasing)

/**
 * Total time split among the action rows, and the default duration for the rotation.
 */
private const val ANIMATION_DURATION_MILLIS = 300
/**
 * Alpha that the content under the scrim animates to while the menu is expanded.
 */
private const val SCRIM_ALPHA = 0.05f
