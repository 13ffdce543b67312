/*
 * Multiplies the inherited font scale for its content while keeping pixel density unchanged.
 */
package de.tellero.foundation.dsy.compositionlocal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density

@Composable
fun LocalFontScale(
    scale: Float,
    content: @Composable () -> Unit,
) {
    val density = LocalDensity.current
    val newDensity = remember(scale, density) {
        // Scales compound: a system font scale of 1.2 with scale 1.5 gives 1.8, and nested calls
        // multiply again.
        Density(density.density, density.fontScale * scale)
    }

    CompositionLocalProvider(
        LocalDensity provides newDensity,
        content = content
    )
}
