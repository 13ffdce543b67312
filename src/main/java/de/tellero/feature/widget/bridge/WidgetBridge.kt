/*
 * Implements IWidgetBridge by delegating to WidgetWorker. Activity reflects the worker's state
 * rather than placed widgets, and a forced update enqueues the worker with its second argument set
 * to true.
 */
package de.tellero.feature.widget.bridge

import android.content.Context
import de.tellero.feature.widget.WidgetWorker

class WidgetBridge(private val context: Context): IWidgetBridge {
    override suspend fun isWidgetActive(): Boolean {
        return WidgetWorker.isWidgetWorkerActive(context)
    }

    override fun forceWidgetUpdate() {
        WidgetWorker.enqueue(context, true)
    }
}
