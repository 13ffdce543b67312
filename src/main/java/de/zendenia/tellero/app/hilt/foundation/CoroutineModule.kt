/*
 * Supplies a CoroutineContextProvider built from the Main and IO dispatchers; being unscoped, each
 * injection gets a new instance.
 */
package de.zendenia.tellero.app.hilt.foundation

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import de.tellero.foundation.util.coroutine.CoroutineContextProvider
import kotlinx.coroutines.Dispatchers

@Module
@InstallIn(SingletonComponent::class)
object CoroutineModule {

	@Provides
	fun provideCoroutineContextProvider() = CoroutineContextProvider(
		Dispatchers.Main,
		Dispatchers.IO
	)

}
