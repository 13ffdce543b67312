/*
 * Wraps the shared toolbar back button so this screen's back press calls onBack.
 */
package de.zendenia.tellero.app.screen.latestrecipeimages

import androidx.compose.runtime.Composable

import de.tellero.foundation.dsy.element.button.toolbar.CkBackButton

@Composable
internal fun LatestRecipeImagesBackButton(onBack: () -> Unit) {
    CkBackButton(onBack)
}
