/*
 * The spinner takes GlanceTheme's primary color rather than Colors.colorPrimary, so it follows the
 * active theme.
 */
package de.tellero.feature.widget.ui

import androidx.compose.runtime.Composable
import androidx.glance.GlanceTheme
import androidx.glance.appwidget.CircularProgressIndicator

@Composable
internal fun WidgetProgressIndicator() {
    CircularProgressIndicator(
        color = GlanceTheme.colors.primary
    )
}
