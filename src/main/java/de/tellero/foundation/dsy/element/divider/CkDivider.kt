/*
 * Draws a full-width, 5 dp tall divider in the theme's divider colour, with the fill clipped to a
 * row of dots by DottedShape; the modifier passed in comes before the fixed height and width.
 */
package de.tellero.foundation.dsy.element.divider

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
fun CkDivider(modifier: Modifier = Modifier) {
    // A 5 dp step gives dots 2.5 dp wide, drawn from the top of the 5 dp box.
    val shape = DottedShape(step = 5.dp)
    Box(
        modifier = modifier
            .height(5.dp)
            .fillMaxWidth()
            .background(
                color = MaterialTheme.colors.dividerDefault,
                shape = shape,
            ),
    )
}
