/*
 * Wraps a destination's content in a Surface that adapts to the device. On tablets it is sized by
 * ckDialogModifier, with a large shape and overlay elevation. Otherwise it fills the screen, with
 * a rectangle and no elevation.
 */
package de.zendenia.tellero.app.screen.compose.composables.navigation

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

import de.tellero.foundation.dsy.modifier.dialog.ckDialogModifier
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.isTablet

@Composable
fun CkResponsiveDestination(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    val modifierDimensions = if (isTablet()) Modifier.ckDialogModifier() else Modifier.fillMaxSize()
    val shape: Shape = if (isTablet()) MaterialTheme.shapes.large else RectangleShape
    // The caller's modifier comes first in the chain, ahead of the size chosen here.
    Surface(
        modifier = modifier.then(modifierDimensions),
        shape = shape,
        elevation = if (isTablet()) Dimens.overlayElevation else Dimens.noElevation,
        content = content
    )
}
