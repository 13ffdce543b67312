/*
 * Draws a full-width row of dots in the theme's divider color by filling a Box with DottedShape.
 */
package de.zendenia.tellero.app.screen.compose.composables.shapes

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import de.tellero.foundation.dsy.res.dividerDefault

@Composable
fun DottedLineSeparator(
    modifier: Modifier = Modifier,
) {
    val step = 5.dp
    val dottedShape = DottedShape(step)

    // The Box is one step tall, and DottedShape's dots are half a step square, anchored at the
    // top.
    Box(
        modifier = modifier
            .height(step)
            .fillMaxWidth()
            .background(color = MaterialTheme.colors.dividerDefault, shape = dottedShape)
    )
}
