/*
 * Exposes the singleton-scoped CkAndroidLogger through a Hilt entry point, so code that Hilt
 * cannot inject can still fetch it from the SingletonComponent.
 */
package de.tellero.foundation.logging.androidlogger.di

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import de.tellero.foundation.logging.androidlogger.CkAndroidLogger

/**
 * A Hilt EntryPoint interface for accessing the CkAndroidLogger.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface CkAndroidLoggingHandlerEntryPoint {
    fun ckAndroidLoggingHandler(): CkAndroidLogger
}
