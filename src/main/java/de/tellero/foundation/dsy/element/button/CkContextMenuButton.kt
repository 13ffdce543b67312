/*
 * Draws a fixed-size circular icon button that takes on an active look while a finger is held on
 * it or while `expanded` is true. Tap gestures set a local pressed flag and run the latest
 * `onClick`. That flag is combined with `expanded` to choose the fill and border of a `Surface`,
 * which draws the icon.
 */
package de.tellero.foundation.dsy.element.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.pointerInput

import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.controlBorderDefault
import de.tellero.foundation.dsy.res.controlFillActive
import androidx.compose.material.ExperimentalMaterialApi

/**
 * `expanded` comes from the caller, and the button only reflects it; the menu's open state is
 * never changed here.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CkContextMenuButton(
    imageVector: ImageVector,
    expanded: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    borderStroke: BorderStroke? = null,
    contentDescription: String? = null,
) {
    // Content inside this block reads a null ripple configuration, which turns Material ripples
    // off.
    CompositionLocalProvider(
        LocalRippleConfiguration provides null,
    ) {
        // Pressed state is tracked locally from the tap gestures below.
        var isPressed by remember { mutableStateOf(false) }
        // For example, `expanded = true` with no finger down still gives `active = true`.
        val active = isPressed || expanded
        // The gesture block below starts once, so it calls the latest onClick through this state.
        val currentOnClick by rememberUpdatedState(onClick)

        // Size is applied after the caller's modifier, so it overrides any size set there. The
        // `Unit` key keeps the gesture coroutine running across recompositions.
        val mods = modifier
            .size(Dimens.contextButtonSize)
            .pointerInput(Unit) {
                // `tryAwaitRelease` returns on release or cancel, so `isPressed` is reset in both
                // cases; `onTap` fires only on a completed tap.
                detectTapGestures(
                    onPress = {
                        isPressed = true
                        tryAwaitRelease()
                        isPressed = false
                    },
                    onTap = { currentOnClick() },
                )
            }

        val backgroundColor =
            if (active) MaterialTheme.colors.controlFillActive else MaterialTheme.colors.surface

        val contentColor = MaterialTheme.colors.primary

        // When active, this fixed border replaces the caller's `borderStroke`; when inactive, a
        // null stroke means no border.
        val contentStroke = if (active) {
            BorderStroke(Dimens.size_2, MaterialTheme.colors.controlBorderDefault)
        } else {
            borderStroke
        }
        val elevation = Dimens.controlFillElevation

        // No `onClick` is passed to the `Surface`, so clicks arrive only through `pointerInput`
        // above.
        Surface(
            modifier = mods,
            shape = CircleShape,
            color = backgroundColor,
            contentColor = contentColor,
            border = contentStroke,
            elevation = elevation,
            content = {
                Icon(
                    imageVector = imageVector,
                    contentDescription = contentDescription,
                    modifier = Modifier.padding(Dimens.padding_8),
                )
            },
        )
    }
}
