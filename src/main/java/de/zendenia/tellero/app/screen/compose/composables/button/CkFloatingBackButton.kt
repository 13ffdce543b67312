/*
 * Draws the shared back button on a 40-size circular, raised surface that forwards the back
 * action, plus a themed preview.
 */
package de.zendenia.tellero.app.screen.compose.composables.button

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import de.tellero.foundation.dsy.element.button.toolbar.CkBackButton
import de.tellero.foundation.dsy.res.AppTheme
import de.tellero.foundation.dsy.res.Dimens
import de.zendenia.tellero.app.screen.compose.resources.CkBackgroundPreviews

/**
 * [CkBackButton] element placed on a circular, raised surface.
 */
@Composable
fun CkFloatingBackButton(
    modifier: Modifier = Modifier,
    onBack: () -> Unit,
) {
    // The caller's modifier comes first and the fixed size is chained after it, so callers can add
    // padding or alignment without losing the circle.
    Surface(
        modifier = modifier.size(Dimens.size_40),
        shape = CircleShape,
        elevation = Dimens.raisedElevation,
    ) {
        // Clicks go only to the inner button.
        CkBackButton(onClick = onBack)
    }
}

@Composable
@CkBackgroundPreviews
private fun CkFloatingBackButtonPreview() {
    AppTheme {
        // The empty callback means preview clicks do nothing.
        CkFloatingBackButton(onBack = { })
    }
}
