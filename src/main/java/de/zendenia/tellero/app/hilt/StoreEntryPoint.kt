package de.zendenia.tellero.app.hilt

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

import org.obratra.TypedStore

/**
 * Lets activity-scoped code fetch the shared TypedStore where constructor injection is not
 * available.
 */
@EntryPoint
@InstallIn(ActivityComponent::class)
interface StoreEntryPoint {
    fun store(): TypedStore
}
