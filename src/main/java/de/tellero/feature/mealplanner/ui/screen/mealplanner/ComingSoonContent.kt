package de.tellero.feature.mealplanner.ui.screen.mealplanner

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

/**
 * Placeholder content shown for features that are not available yet.
 */
@Composable
internal fun AnimatedVisibilityScope.ComingSoonContent() {
    // Fixed literal rather than a string resource, so it is never localized.
    Text(text = "Coming Soon")
}
