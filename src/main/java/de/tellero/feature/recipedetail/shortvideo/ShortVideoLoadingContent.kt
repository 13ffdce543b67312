/*
 * Shows LoadingScreen fixed in its loading state, callable only within an AnimatedVisibilityScope.
 */
package de.tellero.feature.recipedetail.shortvideo

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

@Composable
internal fun AnimatedVisibilityScope.ShortVideoLoadingContent() {
    LoadingScreen(isLoading = true)
}
