package de.zendenia.tellero.app.screen.compose.composables.button

import androidx.annotation.StringRes
import androidx.compose.animation.animateColorAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color

import de.zendenia.R

/**
 * The floating action button state of the speed dial.
 * Switches between two different colors states.
 *
 * @param backgroundColor normal background color
 * @param expandedBackgroundColor open background color
 * @param iconColor normal icon color
 * @param expandedIconColor open icon color
 * @param contentDescriptionRes content description shown while closed
 */
@Stable
class CkFabSpeedDialState(
    private val backgroundColor: Color,
    private val expandedBackgroundColor: Color,
    private val iconColor: Color,
    private val expandedIconColor: Color,
    @StringRes private val contentDescriptionRes: Int
) {

    /**
     * Held in Compose state so composables that read it recompose when it changes. The dial starts
     * closed.
     */
    private var expanded by mutableStateOf(false)

    /**
     * Read-only from outside. Only close() and toggle() change it.
     */
    val isExpanded
        get() = expanded

    /**
     * Both colors use the same animation spec, so background and icon change in step. Must be
     * called from composition.
     */
    val fabBackground: Color
        @Composable get() = animateColorAsState(
            targetValue = if (expanded) expandedBackgroundColor else backgroundColor,
            animationSpec = speedDialAnimationSpec(),
            label = "fab_background"
        ).value

    val fabIconColor: Color
        @Composable get() = animateColorAsState(
            targetValue = if (expanded) expandedIconColor else iconColor,
            animationSpec = speedDialAnimationSpec(),
            label = "fab_icon_color"
        ).value

    /**
     * While expanded, the description is always the common close string, whatever
     * contentDescriptionRes says.
     */
    @get:StringRes
    val contentDescription: Int
        get() = if (expanded) R.string.common_close else contentDescriptionRes

    /**
     * Unlike toggle(), calling this when already closed leaves the dial closed.
     */
    fun close() {
        expanded = false
    }

    fun toggle() {
        expanded = !expanded
    }
}
