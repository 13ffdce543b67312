/*
 * Draws the large widget: a full-size recipe image with an info column over its bottom edge
 * holding the title, rating and a time-and-difficulty row, all read from the WidgetData.Available
 * passed in.
 */
package de.tellero.feature.widget.ui

import androidx.compose.runtime.Composable
import androidx.glance.GlanceModifier
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.height
import de.tellero.feature.widget.WidgetData

@Composable
fun WidgetLarge(widgetData: WidgetData.Available) {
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
            // Declared after the image, so the Box draws it on top of the image; BottomCenter
            // alignment pins it to the lower edge.
            InfoColumn {
                Title(widgetData.recipeTitle)
                Spacer(modifier = GlanceModifier.height(Dimens.padding_4))
                Rating(widgetData)
                Spacer(modifier = GlanceModifier.height(Dimens.padding_4))
                TimeAndDifficultyRow(widgetData.difficulty, widgetData.time)
            }
        }
    }
}
