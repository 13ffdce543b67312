package de.tellero.feature.widget

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import dagger.hilt.android.EntryPointAccessors
import de.tellero.feature.widget.di.WidgetDispatcherEntryPoint
import de.tellero.feature.widget.redux.WidgetAction

/**
 * Receives the success callback of AppWidgetManager.pin and reports the pinned widget to the store.
 */
class WidgetPinnedReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        EntryPointAccessors.fromApplication<WidgetDispatcherEntryPoint>(context.applicationContext)
            .dispatcher()
            .dispatch(WidgetAction.OnPinned)
    }
}
