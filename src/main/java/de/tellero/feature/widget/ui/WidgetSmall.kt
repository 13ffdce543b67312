/*
 * Draws the small widget: a full-size image overlaid at its bottom by one row, with the rating at
 * the start and either time or difficulty at the end.
 */
package de.tellero.feature.widget.ui

import androidx.compose.runtime.Composable
import androidx.glance.GlanceModifier
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxSize
import de.tellero.feature.widget.WidgetData

@Composable
fun WidgetSmall(widgetData: WidgetData.Available) {
    Box(
        modifier = GlanceModifier.fillMaxSize(),
        contentAlignment = Alignment.BottomCenter
    ) {
        WidgetImage(
            imagePath = widgetData.filePath,
            modifier = GlanceModifier.fillMaxSize()
        )
        InfoRow {
            RatingIcon(
                ratingIcon = widgetData.ratingIcon,
                rating = widgetData.ratingText
            )
            // This weighted spacer takes the row's free width, pushing the next item to the far
            // end.
            Spacer(modifier = GlanceModifier.defaultWeight())
            // Time is shown when it is set; a null time falls back to showing difficulty instead.
            if (widgetData.time == null) {
                DifficultyInfo(widgetData.difficulty)
            } else {
                TimeInfo(widgetData.time)
            }
        }
    }
}
