/*
 * Builds TeaserMiddleware objects from a coroutine context provider and an API client, both
 * fetched from injected providers when get runs. create makes a factory around the two providers,
 * and newInstance passes already resolved values straight to the constructor.
 */
package de.zendenia.tellero.app.redux.teaser;

import dagger.internal.Provider;

import de.tellero.api.client.CkApiClient;
import de.tellero.foundation.util.coroutine.CoroutineContextProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TeaserMiddleware_Factory implements Provider<TeaserMiddleware> {
  // This is the javax.inject provider that yields the CoroutineContextProvider; the name reflects
  // the dependency, not the field's own type.
  private final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  private final javax.inject.Provider<CkApiClient> apiProvider;

  public TeaserMiddleware_Factory(javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider,
      javax.inject.Provider<CkApiClient> apiProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public TeaserMiddleware get() {
    return newInstance(coroutineContextProvider.get(), apiProvider.get());
  }

  public static TeaserMiddleware_Factory create(
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider,
      javax.inject.Provider<CkApiClient> apiProvider) {
    return new TeaserMiddleware_Factory(coroutineContextProvider, apiProvider);
  }

  public static TeaserMiddleware newInstance(CoroutineContextProvider coroutineContextProvider,
      CkApiClient api) {
    return new TeaserMiddleware(coroutineContextProvider, api);
  }
}
