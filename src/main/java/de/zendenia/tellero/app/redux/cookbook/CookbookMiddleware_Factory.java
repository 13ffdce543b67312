/*
 * Builds CookbookMiddleware objects for Dagger injection from an API client, a coroutine context
 * provider and an ICookbookSyncCleanupFeature. The providers are kept in fields, and get() queries
 * each one once per call. The values reach the middleware's constructor through newInstance, so
 * every call returns a new middleware with freshly fetched dependencies.
 */
package de.zendenia.tellero.app.redux.cookbook;

import dagger.internal.Provider;

import de.tellero.api.client.CkApiClient;
import de.tellero.foundation.util.coroutine.CoroutineContextProvider;
import de.zendenia.tellero.app.redux.features.interfaces.ICookbookSyncCleanupFeature;

public final class CookbookMiddleware_Factory implements Provider<CookbookMiddleware> {
  private final javax.inject.Provider<CkApiClient> apiProvider;

  private final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  private final javax.inject.Provider<ICookbookSyncCleanupFeature> cookbookSyncCleanupFeatureProvider;

  public CookbookMiddleware_Factory(javax.inject.Provider<CkApiClient> apiProvider,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider,
      javax.inject.Provider<ICookbookSyncCleanupFeature> cookbookSyncCleanupFeatureProvider) {
    this.apiProvider = apiProvider;
    this.coroutineContextProvider = coroutineContextProvider;
    this.cookbookSyncCleanupFeatureProvider = cookbookSyncCleanupFeatureProvider;
  }

  @Override
  public CookbookMiddleware get() {
    // The argument order here is API client, coroutine context provider, cleanup feature, the same
    // order that newInstance and the constructor take; because the three types differ, swapping
    // two would not compile.
    return newInstance(apiProvider.get(), coroutineContextProvider.get(), cookbookSyncCleanupFeatureProvider.get());
  }

  public static CookbookMiddleware_Factory create(javax.inject.Provider<CkApiClient> apiProvider,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider,
      javax.inject.Provider<ICookbookSyncCleanupFeature> cookbookSyncCleanupFeatureProvider) {
    return new CookbookMiddleware_Factory(apiProvider, coroutineContextProvider, cookbookSyncCleanupFeatureProvider);
  }

  /**
   * Can be called directly with ready-made dependencies, bypassing the providers.
   */
  public static CookbookMiddleware newInstance(CkApiClient api,
      CoroutineContextProvider coroutineContextProvider,
      ICookbookSyncCleanupFeature cookbookSyncCleanup) {
    return new CookbookMiddleware(api, coroutineContextProvider, cookbookSyncCleanup);
  }
}
