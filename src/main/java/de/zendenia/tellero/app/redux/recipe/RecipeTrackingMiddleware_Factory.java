/*
 * Produces RecipeTrackingMiddleware objects for Dagger from three providers: a tracking
 * interactor, an API client and a coroutine context provider. create stores the providers without
 * calling them, so the three dependencies are resolved only when get runs. get then obtains one of
 * each and passes them to newInstance, which calls the constructor. No instance is kept, so each
 * get builds a new middleware.
 */
package de.zendenia.tellero.app.redux.recipe;

import dagger.internal.Provider;

import de.tellero.api.client.CkApiClient;
import de.tellero.foundation.util.coroutine.CoroutineContextProvider;
import de.zendenia.tellero.app.tracking.TrackingInteractor;

public final class RecipeTrackingMiddleware_Factory implements Provider<RecipeTrackingMiddleware> {
  private final javax.inject.Provider<TrackingInteractor> trackingInteractorProvider;

  private final javax.inject.Provider<CkApiClient> apiProvider;

  private final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  public RecipeTrackingMiddleware_Factory(
      javax.inject.Provider<TrackingInteractor> trackingInteractorProvider, javax.inject.Provider<CkApiClient> apiProvider,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.trackingInteractorProvider = trackingInteractorProvider;
    this.apiProvider = apiProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public RecipeTrackingMiddleware get() {
    // Dependencies are fetched in constructor order: interactor, then API client, then coroutine
    // context provider. If any provider's get throws, the exception propagates and no middleware
    // is built.
    return newInstance(trackingInteractorProvider.get(), apiProvider.get(),
        coroutineContextProvider.get());
  }

  public static RecipeTrackingMiddleware_Factory create(
      javax.inject.Provider<TrackingInteractor> trackingInteractorProvider, javax.inject.Provider<CkApiClient> apiProvider,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider) {
    return new RecipeTrackingMiddleware_Factory(trackingInteractorProvider, apiProvider, coroutineContextProvider);
  }

  public static RecipeTrackingMiddleware newInstance(TrackingInteractor trackingInteractor,
      CkApiClient api, CoroutineContextProvider coroutineContextProvider) {
    return new RecipeTrackingMiddleware(trackingInteractor, api, coroutineContextProvider);
  }
}
