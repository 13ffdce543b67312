/*
 * Shows a servings quantity as bold, centered text formatted by toQuantityString. It extends
 * AnimatedContentScope, so it can only be called where that scope is the receiver.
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

@Composable
private fun AnimatedContentScope.ServingsQuantityAnimatedText(quantity: Float) {
    Text(
        modifier = Modifier.defaultMinSize(minWidth = 32.dp),
        text = quantity.toQuantityString(),
        textAlign = TextAlign.Center,
        fontWeight = FontWeight.Bold,
    )
}
