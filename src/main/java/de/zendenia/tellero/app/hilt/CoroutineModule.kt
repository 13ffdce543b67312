/*
 * Hilt module that supplies the CoroutineContextProvider built from the Main and IO dispatchers.
 */
package de.zendenia.tellero.app.hilt

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import de.tellero.foundation.util.coroutine.CoroutineContextProvider
import kotlinx.coroutines.Dispatchers

@InstallIn(SingletonComponent::class)
@Module
class CoroutineModule {

    /**
     * Dispatchers.Main is passed first and Dispatchers.IO second.
     */
    @Provides
    fun provideCoroutineContextProvider(): CoroutineContextProvider = CoroutineContextProvider(Dispatchers.Main, Dispatchers.IO)
}
