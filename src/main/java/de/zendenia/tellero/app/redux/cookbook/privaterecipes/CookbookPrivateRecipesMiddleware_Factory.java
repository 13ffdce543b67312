/*
 * Builds CookbookPrivateRecipesMiddleware objects for Dagger injection. The factory stores
 * providers for an API client and a coroutine context provider. get() fetches one value from each
 * and passes both through newInstance to the middleware's constructor, returning a new middleware
 * on each call.
 */
package de.zendenia.tellero.app.redux.cookbook.privaterecipes;

import dagger.internal.Provider;

import de.tellero.api.client.CkApiClient;
import de.tellero.foundation.util.coroutine.CoroutineContextProvider;

public final class CookbookPrivateRecipesMiddleware_Factory implements Provider<CookbookPrivateRecipesMiddleware> {
  private final javax.inject.Provider<CkApiClient> apiProvider;

  private final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  public CookbookPrivateRecipesMiddleware_Factory(javax.inject.Provider<CkApiClient> apiProvider,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.apiProvider = apiProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public CookbookPrivateRecipesMiddleware get() {
    return newInstance(apiProvider.get(), coroutineContextProvider.get());
  }

  /**
   * Only wraps the two providers; nothing is fetched until get() runs, so the dependencies are
   * resolved again on every call.
   */
  public static CookbookPrivateRecipesMiddleware_Factory create(
      javax.inject.Provider<CkApiClient> apiProvider,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider) {
    return new CookbookPrivateRecipesMiddleware_Factory(apiProvider, coroutineContextProvider);
  }

  public static CookbookPrivateRecipesMiddleware newInstance(CkApiClient api,
      CoroutineContextProvider coroutineContextProvider) {
    return new CookbookPrivateRecipesMiddleware(api, coroutineContextProvider);
  }
}
