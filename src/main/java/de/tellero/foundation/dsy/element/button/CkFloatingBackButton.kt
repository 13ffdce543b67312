/*
 * Places the toolbar back button inside a raised circular surface of Dimens.size_40, passing the
 * back callback through as its click handler.
 */
package de.tellero.foundation.dsy.element.button

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import de.tellero.foundation.dsy.element.button.toolbar.CkBackButton
import de.tellero.foundation.dsy.res.Dimens

/**
 * Floating Back Button
 *
 * @param modifier optional modifier
 * @param onBack callback on click
 */
@Composable
fun CkFloatingBackButton(
    modifier: Modifier = Modifier,
    onBack: () -> Unit
) {
    // The circle shape and shadow come from this Surface, not from the inner button.
    Surface(
        modifier = modifier.size(Dimens.size_40),
        shape = CircleShape,
        elevation = Dimens.raisedElevation
    ) {
        CkBackButton(
            onClick = onBack
        )
    }
}
