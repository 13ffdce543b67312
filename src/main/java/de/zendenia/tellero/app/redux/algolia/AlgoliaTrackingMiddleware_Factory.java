/*
 * Builds an AlgoliaTrackingMiddleware from the CkApiClient and a CoroutineContextProvider. The
 * constructor only keeps the two providers. get() resolves the API client first, then the
 * coroutine provider, and passes both to newInstance. Every call therefore produces a separate
 * middleware built from whatever those providers return at that moment.
 */
package de.zendenia.tellero.app.redux.algolia;

import dagger.internal.Provider;

import de.tellero.api.client.CkApiClient;
import de.tellero.foundation.util.coroutine.CoroutineContextProvider;

public final class AlgoliaTrackingMiddleware_Factory implements Provider<AlgoliaTrackingMiddleware> {
  /**
   * Yields the client passed to the middleware as its api argument.
   */
  private final javax.inject.Provider<CkApiClient> apiProvider;

  private final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  public AlgoliaTrackingMiddleware_Factory(javax.inject.Provider<CkApiClient> apiProvider,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.apiProvider = apiProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public AlgoliaTrackingMiddleware get() {
    return newInstance(apiProvider.get(), coroutineContextProvider.get());
  }

  public static AlgoliaTrackingMiddleware_Factory create(javax.inject.Provider<CkApiClient> apiProvider,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider) {
    return new AlgoliaTrackingMiddleware_Factory(apiProvider, coroutineContextProvider);
  }

  /**
   * The only place in this class that calls the middleware constructor, so a change to that
   * constructor needs updating here and in get().
   */
  public static AlgoliaTrackingMiddleware newInstance(CkApiClient api,
      CoroutineContextProvider coroutineContextProvider) {
    return new AlgoliaTrackingMiddleware(api, coroutineContextProvider);
  }
}
