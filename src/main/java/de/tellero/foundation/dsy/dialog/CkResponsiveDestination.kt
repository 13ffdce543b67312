package de.tellero.foundation.dsy.dialog

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape

import de.tellero.foundation.dsy.modifier.dialog.ckDialogModifier
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.isTablet

/**
 * A responsive container for destinations, backed by a [Surface].
 *
 * Reduces boilerplate for implementing layouts that automatically adapt to device type.
 *
 * In the phone layout, the destination is rendered full-screen.
 *
 * When run on a tablet, the destination is sized like a dialog, with a rounded shape and an
 * overlay elevation.
 */
@Composable
fun CkResponsiveDestination(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    // The caller's modifier comes first, so the size set here is applied after anything the caller
    // chains.
    val sizeModifier = modifier.then(
        if (isTablet()) {
            Modifier
                .ckDialogModifier()
        } else {
            Modifier.fillMaxSize()
        }
    )

    // Shape and elevation use the same isTablet check as the sizing, so a tablet destination shows
    // as a raised, rounded dialog.
    val shape = if (isTablet()) {
        MaterialTheme.shapes.large
    } else {
        RectangleShape
    }

    val elevation = if (isTablet()) {
        Dimens.overlayElevation
    } else {
        Dimens.noElevation
    }

    Surface(modifier = sizeModifier, shape = shape, elevation = elevation, content = content)
}
