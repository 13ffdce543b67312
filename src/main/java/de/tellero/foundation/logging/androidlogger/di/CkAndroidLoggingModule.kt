/*
 * Binds ICkLogWriter in Hilt's singleton component to a CkLogWriter built with the application
 * Context.
 */
package de.tellero.foundation.logging.androidlogger.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import de.tellero.foundation.logging.androidlogger.CkLogWriter
import de.tellero.foundation.logging.androidlogger.ICkLogWriter

@Module
@InstallIn(SingletonComponent::class)
class CkAndroidLoggingModule {

    /**
     * With no scope annotation, Hilt calls this provider for each injection, so every consumer
     * gets a new CkLogWriter.
     */
    @Provides
    fun provideCkLogWriter(@ApplicationContext context: Context): ICkLogWriter =
        CkLogWriter(context)

}
