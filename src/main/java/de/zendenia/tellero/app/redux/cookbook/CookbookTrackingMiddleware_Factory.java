/*
 * Creates CookbookTrackingMiddleware for dependency injection from a tracking interactor, a
 * coroutine context provider and the API client. create and the constructor store the three
 * providers. get resolves them in that order, and newInstance forwards them unchanged to the
 * middleware constructor. The API client comes last here but first in CmsMiddleware_Factory, so
 * arguments must follow each factory's own order when wiring.
 */
package de.zendenia.tellero.app.redux.cookbook;

import dagger.internal.Provider;

import de.tellero.api.client.CkApiClient;
import de.tellero.foundation.util.coroutine.CoroutineContextProvider;
import de.zendenia.tellero.app.tracking.TrackingInteractor;

public final class CookbookTrackingMiddleware_Factory implements Provider<CookbookTrackingMiddleware> {
  private final javax.inject.Provider<TrackingInteractor> trackingInteractorProvider;

  private final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  private final javax.inject.Provider<CkApiClient> apiProvider;

  public CookbookTrackingMiddleware_Factory(javax.inject.Provider<TrackingInteractor> trackingInteractorProvider,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider,
      javax.inject.Provider<CkApiClient> apiProvider) {
    this.trackingInteractorProvider = trackingInteractorProvider;
    this.coroutineContextProvider = coroutineContextProvider;
    this.apiProvider = apiProvider;
  }

  /**
   * Every call resolves all three providers again and returns a new middleware; the factory caches
   * nothing.
   */
  @Override
  public CookbookTrackingMiddleware get() {
    return newInstance(trackingInteractorProvider.get(), coroutineContextProvider.get(), apiProvider.get());
  }

  public static CookbookTrackingMiddleware_Factory create(
      javax.inject.Provider<TrackingInteractor> trackingInteractorProvider,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider,
      javax.inject.Provider<CkApiClient> apiProvider) {
    return new CookbookTrackingMiddleware_Factory(trackingInteractorProvider, coroutineContextProvider, apiProvider);
  }

  /**
   * A direct path for callers that already hold the three dependencies.
   */
  public static CookbookTrackingMiddleware newInstance(TrackingInteractor trackingInteractor,
      CoroutineContextProvider coroutineContextProvider, CkApiClient api) {
    return new CookbookTrackingMiddleware(trackingInteractor, coroutineContextProvider, api);
  }
}
