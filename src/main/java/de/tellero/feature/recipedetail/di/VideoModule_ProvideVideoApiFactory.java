/*
 * Asks the given VideoModule to build the video API around a Ktor HttpClient, throwing rather than
 * passing on a null result.
 */
package de.tellero.feature.recipedetail.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tellero.feature.recipedetail.api.IVideoApi;

import io.ktor.client.HttpClient;

public abstract class VideoModule_ProvideVideoApiFactory implements Provider<IVideoApi> {
  public static IVideoApi provideVideoApi(VideoModule instance, HttpClient client) {
    return Preconditions.checkNotNullFromProvides(instance.provideVideoApi(client));
  }
}
