package de.tellero.feature.widget.di

import androidx.hilt.work.HiltWorkerFactory
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Gives access to the Hilt worker factory outside of injected classes.
 * */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface HiltWorkerFactoryEntryPoint {
    /**
     * Resolved through EntryPointAccessors, since an Initializer cannot receive constructor
     * injection.
     */
    fun hiltWorkerFactory(): HiltWorkerFactory
}
