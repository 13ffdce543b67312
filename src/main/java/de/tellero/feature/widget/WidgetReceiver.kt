/*
 * Glance receiver that binds the Widget UI and ties WidgetWorker to whether widgets exist. The
 * worker is enqueued when the first instance is added and cancelled when the last one is removed.
 * Each event is logged at debug level.
 */
package de.tellero.feature.widget

import android.content.Context
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import de.tellero.feature.widget.ui.Widget
import de.tellero.foundation.logging.logger.CkLogPriority
import de.tellero.foundation.logging.logger.CkLogger

public class WidgetReceiver : GlanceAppWidgetReceiver() {
    override val glanceAppWidget: Widget = Widget()

    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        WidgetWorker.enqueue(context)
        val logger = CkLogger.instance
        // The isLoggable check skips the log call entirely when debug logging is off.
        if (logger.isLoggable(CkLogPriority.Debug)) {
            logger.log(CkLogPriority.Debug, "widget", "onEnabled")
        }
    }

    override fun onDisabled(context: Context) {
        super.onDisabled(context)
        WidgetWorker.cancel(context)
        val logger = CkLogger.instance
        if (logger.isLoggable(CkLogPriority.Debug)) {
            logger.log(CkLogPriority.Debug, "widget", "onDisabled")
        }
    }

}
