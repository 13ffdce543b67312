/*
 * Holds a slider label's text and an optional icon, which is null by default.
 */
package de.zendenia.tellero.app.screen.compose.composables.elements

import androidx.compose.ui.graphics.vector.ImageVector

data class SliderLabelData(
    val label: String,
    val imageVector: ImageVector? = null
)
