/*
 * Draws the normal widget: the same full-size image with a bottom-aligned info column as the large
 * variant, but the column holds only the recipe title.
 */
package de.tellero.feature.widget.ui

import androidx.compose.runtime.Composable
import androidx.glance.GlanceModifier
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.fillMaxSize
import de.tellero.feature.widget.WidgetData

@Composable
fun WidgetNormal(widgetData: WidgetData.Available) {
    Box(
        modifier = GlanceModifier.fillMaxSize(),
        contentAlignment = Alignment.TopEnd
    ) {
        Box(
            modifier = GlanceModifier.fillMaxSize(),
            contentAlignment = Alignment.BottomCenter,
        ) {
            WidgetImage(
                imagePath = widgetData.filePath,
                modifier = GlanceModifier.fillMaxSize()
            )
            // This is the Box's later child, so it overlays the image at its bottom centre.
            InfoColumn {
                Title(widgetData.recipeTitle)
            }
        }
    }
}
