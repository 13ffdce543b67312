/*
 * Binds the widget and file storage bridge interfaces to their implementations in the singleton
 * component, each built from the application context. The providers carry no scope annotation, so
 * Hilt builds a new bridge for every injection.
 */
package de.tellero.feature.widget.di

import android.content.Context

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import de.tellero.feature.widget.bridge.FileStorageBridge
import de.tellero.feature.widget.bridge.IFileStorageBridge
import de.tellero.feature.widget.bridge.IWidgetBridge
import de.tellero.feature.widget.bridge.WidgetBridge

@Module
@InstallIn(SingletonComponent::class)
internal class WidgetModule {
    @Provides
    fun provideWidgetBridge(
        @ApplicationContext context: Context
    ): IWidgetBridge = WidgetBridge(context)

    @Provides
    fun provideFileStorageBridge(
        @ApplicationContext context: Context
    ): IFileStorageBridge = FileStorageBridge(context)
}
