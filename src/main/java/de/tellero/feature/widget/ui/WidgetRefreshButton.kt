/*
 * Draws the refresh button with a label from a string resource. Tapping it runs RefreshRdt with
 * empty parameters, which queues WidgetWorker. It uses colorPrimary as the background with white
 * content.
 */
package de.tellero.feature.widget.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.glance.Button
import androidx.glance.ButtonDefaults
import androidx.glance.action.actionParametersOf
import androidx.glance.appwidget.action.actionRunCallback
import androidx.glance.unit.ColorProvider
import de.tellero.feature.widget.R

@Composable
fun WidgetRefreshButton() {
    Button(text = stringResource(R.string.widget_refresh_content_description),
        onClick = actionRunCallback<RefreshRdt>(parameters = actionParametersOf()),
        colors = ButtonDefaults.buttonColors(Colors.colorPrimary, ColorProvider(Color.White))
    )
}
