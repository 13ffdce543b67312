/*
 * Creates InspirationMiddleware objects under Dagger's Provider contract. It holds providers for
 * the API client and for the coroutine context provider. get() resolves the client first, then the
 * coroutine context provider, and builds a new middleware from both through newInstance.
 */
package de.zendenia.tellero.app.redux.inspiration;

import dagger.internal.Provider;

import de.tellero.api.client.CkApiClient;
import de.tellero.foundation.util.coroutine.CoroutineContextProvider;

public final class InspirationMiddleware_Factory implements Provider<InspirationMiddleware> {
  private final javax.inject.Provider<CkApiClient> apiProvider;

  private final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  public InspirationMiddleware_Factory(javax.inject.Provider<CkApiClient> apiProvider,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.apiProvider = apiProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public InspirationMiddleware get() {
    return newInstance(apiProvider.get(), coroutineContextProvider.get());
  }

  /**
   * Static counterpart to the constructor that only stores the two providers; neither is queried
   * until get() runs.
   */
  public static InspirationMiddleware_Factory create(javax.inject.Provider<CkApiClient> apiProvider,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider) {
    return new InspirationMiddleware_Factory(apiProvider, coroutineContextProvider);
  }

  public static InspirationMiddleware newInstance(CkApiClient api,
      CoroutineContextProvider coroutineContextProvider) {
    return new InspirationMiddleware(api, coroutineContextProvider);
  }
}
