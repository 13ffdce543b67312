/*
 * Holds one speed dial entry: its label, icon and click action.
 */
package de.zendenia.tellero.app.screen.compose.composables.button

import androidx.compose.ui.graphics.vector.ImageVector

data class FabSpeedDialItem(
    val displayText: String,
    val icon: ImageVector,
    val action: () -> Unit
)
