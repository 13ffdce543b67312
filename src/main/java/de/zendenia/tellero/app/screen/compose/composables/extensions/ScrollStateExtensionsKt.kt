package de.zendenia.tellero.app.screen.compose.composables.extensions

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Stable

/**
 * Returns whether it is possible to scroll (in either direction).
 */
@Stable
fun ScrollState.canScroll(): Boolean = maxValue < Int.MAX_VALUE
