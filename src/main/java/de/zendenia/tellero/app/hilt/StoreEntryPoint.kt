/*
 * Lets code that Hilt cannot inject fetch the app's TypedStore over AppState from the singleton
 * component.
 */
package de.zendenia.tellero.app.hilt

import de.zendenia.tellero.app.redux.app.AppState
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import org.obratra.TypedStore

@EntryPoint
@InstallIn(SingletonComponent::class)
interface StoreEntryPoint {
    fun store(): TypedStore<AppState, Any>
}
