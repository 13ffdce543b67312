/*
 * Handles refresh taps by queuing WidgetWorker instead of redrawing the widget directly.
 */
package de.tellero.feature.widget.ui

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.action.ActionParameters
import androidx.glance.appwidget.action.ActionCallback
import de.tellero.feature.widget.WidgetWorker

class RefreshRdt : ActionCallback {
    override suspend fun onAction(
        context: Context,
        glanceId: GlanceId,
        parameters: ActionParameters
    ) {
        // glanceId is unused, so this request cannot target one widget instance.
        WidgetWorker.enqueue(context, true)
    }
}
