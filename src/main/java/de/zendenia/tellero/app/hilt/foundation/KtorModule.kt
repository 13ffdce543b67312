/*
 * Provides the app's Ktor HttpClient to the singleton component from two fixed strings; being
 * unscoped, each injection calls buildKtorClient again.
 */
package de.zendenia.tellero.app.hilt.foundation

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import de.tellero.foundation.ktor.buildKtorClient
import io.ktor.client.HttpClient

@Module
@InstallIn(SingletonComponent::class)
object KtorModule {

	@Provides
	fun provideKtorClient(): HttpClient = buildKtorClient(
		"Kitchenbook Android-App Version 6.52.0 - 404020169",
		"404020169"
	)

}
