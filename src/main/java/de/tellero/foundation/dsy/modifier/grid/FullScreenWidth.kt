package de.tellero.foundation.dsy.modifier.grid

import androidx.compose.ui.Modifier

/**
 * Applies the fullscreen modifier to the base grid
 */
fun Modifier.ckGridFullScreenWidth(): Modifier = then(FullScreenWidthElement)
