/*
 * Draws a close button inside a fixed-size circular surface that floats above other content, and
 * provides a preview of it.
 */
package de.zendenia.tellero.app.screen.compose.composables.button

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

import de.tellero.foundation.dsy.element.button.CkCloseButton
import de.tellero.foundation.dsy.element.button.CkFloatingBackButton
import de.tellero.foundation.dsy.res.AppTheme
import de.tellero.foundation.dsy.res.Dimens
import de.zendenia.tellero.app.screen.compose.resources.CkBackgroundPreviews

/**
 * Defaults are read during composition: raised elevation only in dark theme, otherwise none, and
 * the theme's surface color for the fill.
 */
@Composable
fun CkFloatingCloseButton(
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
    elevation: Dp = if (isSystemInDarkTheme()) Dimens.raisedElevation else Dimens.noElevation,
    color: Color = MaterialTheme.colors.surface
) {
    // The caller's modifier is applied before the fixed size, and CircleShape gives the surface
    // its round outline.
    Surface(
        modifier = modifier.size(Dimens.size_40),
        shape = CircleShape,
        color = color,
        elevation = elevation
    ) {
        // onClose goes straight to the inner button as its click handler.
        CkCloseButton(
            onClick = onClose
        )
    }
}

@CkBackgroundPreviews
@Composable
private fun CkFloatingCloseButtonPreview() {
    AppTheme {
        CkFloatingCloseButton(
            onClose = {}
        )
    }
}
