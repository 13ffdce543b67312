/*
 * A tab's left edge and width in Dp, used to place the indicator.
 */
package de.zendenia.tellero.app.screen.compose.composables.tabs

import androidx.compose.ui.unit.Dp

internal data class CkTabPosition(val left: Dp, val width: Dp)
