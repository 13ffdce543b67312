/*
 * Extension functions on AppWidgetManager that ask the launcher to pin this app's widget, check
 * whether any instance of a provider is placed, and find this package's own provider by matching
 * its initial layout.
 */
package de.tellero.feature.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.Context
import android.content.Intent

fun AppWidgetManager.pin(context: Context, providerInfo: AppWidgetProviderInfo) {
    // The launcher sends this broadcast to WidgetPinnedReceiver only after a successful pin.
    // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across calls.
    val successCallback = PendingIntent.getBroadcast(
        context, /* requestCode = */ 0,
        Intent(context, WidgetPinnedReceiver::class.java),
        /* flags = */ PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )
    requestPinAppWidget(providerInfo.provider, null, successCallback)
}

fun AppWidgetManager.hasActiveWidgets(providerInfo: AppWidgetProviderInfo): Boolean {
    return this.getAppWidgetIds(providerInfo.provider).isNotEmpty()
}

/**
 * Returns the first provider of this package whose initial layout is initial_widget_layout, or
 * null when none matches.
 */
fun AppWidgetManager.getProviderInfo(context: Context): AppWidgetProviderInfo? =
    getInstalledProvidersForPackage(context.packageName, null).find { providerInfo ->
        providerInfo.initialLayout == R.layout.initial_widget_layout
    }
