/*
 * Contract for asking whether widget background work is active and for requesting a widget
 * refresh.
 */
package de.tellero.feature.widget.bridge

interface IWidgetBridge {
    suspend fun isWidgetActive(): Boolean
    fun forceWidgetUpdate()
}
