package de.tellero.feature.shop.plus.landingpage

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density

// Provides the current density with a font scale of 1, so text ignores the system font size
@Composable
internal fun KeepFontSize(
    content: @Composable () -> Unit
) {
    val density = LocalDensity.current
    // With no key, remember keeps the density read on first composition even if it changes later.
    val fixedDensity = remember { Density(density.density, 1f) }

    CompositionLocalProvider(
        LocalDensity provides fixedDensity,
        content = content
    )
}
