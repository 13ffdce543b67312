/*
 * Reports a ScrollState as scrollable only when its maxValue is below Integer.MAX_VALUE.
 */
package de.zendenia.tellero.app.screen.compose.composables.extensions

import androidx.compose.foundation.ScrollState

fun ScrollState.canScroll(): Boolean = maxValue < Integer.MAX_VALUE
