/*
 * Content lambda for an animated-content scope that receives the current serving quantity as a
 * Float and shows its formatted string as bold, centered text.
 */
package de.tellero.foundation.dsy.element.quantity

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * The 32dp minimum width stops the label from getting narrower than that for short quantity
 * strings.
 */
internal val ckServingsQuantityControlLambda1: @Composable AnimatedContentScope.(Float) -> Unit = {
    Text(
        text = it.toQuantityString(),
        modifier = Modifier.defaultMinSize(
            minWidth = 32.dp,
        ),
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center,
    )
}
