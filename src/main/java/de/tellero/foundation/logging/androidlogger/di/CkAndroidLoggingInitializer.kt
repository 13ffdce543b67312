package de.tellero.foundation.logging.androidlogger.di

import android.content.Context
import androidx.startup.Initializer
import dagger.hilt.android.EntryPointAccessors
import de.tellero.foundation.logging.androidlogger.CkAndroidLogger

/**
 * Installs the CkAndroidLogger at app start: the logger installs itself as CkLogger.instance when
 * Hilt creates it. Initializers that log list this one in their dependencies.
 */
class CkAndroidLoggingInitializer : Initializer<CkAndroidLogger> {

    override fun create(context: Context): CkAndroidLogger =
        EntryPointAccessors.fromApplication(context, CkAndroidLoggingHandlerEntryPoint::class.java)
            .ckAndroidLoggingHandler()

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
