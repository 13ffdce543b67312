/*
 * Exposes the widget dispatcher to code outside Hilt injection, read through entry point
 * accessors.
 */
package de.tellero.feature.widget.di

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import de.tellero.feature.widget.redux.IWidgetDispatcher

@EntryPoint
@InstallIn(SingletonComponent::class)
internal interface WidgetDispatcherEntryPoint {
    fun dispatcher(): IWidgetDispatcher
}
