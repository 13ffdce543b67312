/*
 * Factory methods build the video ad URL bridge from a Context and the video API from an
 * HttpClient, and expose each only through its interface.
 */
package de.tellero.feature.recipedetail.di

import android.content.Context
import de.tellero.feature.recipedetail.api.IVideoApi
import de.tellero.feature.recipedetail.api.VideoApi
import de.tellero.feature.recipedetail.bridge.IVideoAdUrlBridge
import de.tellero.feature.recipedetail.bridge.VideoAdUrlBridge
import de.tellero.foundation.ktor.withDefaultConfig
import io.ktor.client.HttpClient

class VideoModule {
    fun provideVideoAdUrlBridge(
        context: Context
    ): IVideoAdUrlBridge = VideoAdUrlBridge(context)

    /**
     * The client passes through withDefaultConfig first, so VideoApi gets the configured client,
     * not the raw one.
     */
    fun provideVideoApi(
        client: HttpClient,
    ): IVideoApi = VideoApi(client.withDefaultConfig())
}
