/*
 * Creates LatestRecipeImagesMiddleware objects under Dagger's Provider contract. The two stored
 * providers, one for CkApiClient and one for CoroutineContextProvider, are resolved on each get()
 * call in that order. The results go to newInstance, which calls the middleware constructor.
 */
package de.zendenia.tellero.app.redux.latestrecipeimages;

import dagger.internal.Provider;

import de.tellero.api.client.CkApiClient;
import de.tellero.foundation.util.coroutine.CoroutineContextProvider;

public final class LatestRecipeImagesMiddleware_Factory implements Provider<LatestRecipeImagesMiddleware> {
  private final javax.inject.Provider<CkApiClient> apiProvider;

  private final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  public LatestRecipeImagesMiddleware_Factory(javax.inject.Provider<CkApiClient> apiProvider,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.apiProvider = apiProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public LatestRecipeImagesMiddleware get() {
    return newInstance(apiProvider.get(), coroutineContextProvider.get());
  }

  public static LatestRecipeImagesMiddleware_Factory create(javax.inject.Provider<CkApiClient> apiProvider,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider) {
    return new LatestRecipeImagesMiddleware_Factory(apiProvider, coroutineContextProvider);
  }

  /**
   * Takes already-resolved values, so it can build the middleware without any provider, for
   * example from hand-made API client and coroutine context provider instances.
   */
  public static LatestRecipeImagesMiddleware newInstance(CkApiClient api,
      CoroutineContextProvider coroutineContextProvider) {
    return new LatestRecipeImagesMiddleware(api, coroutineContextProvider);
  }
}
