/*
 * Starts WorkManager through App Startup with Hilt's worker factory, so workers can get injected
 * dependencies.
 */
package de.tellero.feature.widget.di

import android.content.Context

import androidx.startup.Initializer
import androidx.work.Configuration
import androidx.work.WorkManager

import dagger.hilt.android.EntryPointAccessors

/**
 * Initializes WorkManager on demand with the Hilt worker factory.
 * */
class WidgetWorkManagerInitializer : Initializer<WorkManager> {
    override fun create(context: Context): WorkManager {
        val workerFactory = EntryPointAccessors.fromApplication<HiltWorkerFactoryEntryPoint>(context.applicationContext).hiltWorkerFactory()
        // WorkManager.initialize throws if WorkManager is already set up, so this must be its only
        // initialization.
        WorkManager.initialize(context, Configuration.Builder().setWorkerFactory(workerFactory).build())
        return WorkManager.getInstance(context)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        // Nothing else needs to start first.
        return emptyList()
    }
}
