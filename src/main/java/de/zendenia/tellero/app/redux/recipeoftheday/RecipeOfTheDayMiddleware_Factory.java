/*
 * Supplies RecipeOfTheDayMiddleware instances built from an API client and a coroutine context
 * provider, both pulled from stored providers on each get().
 */
package de.zendenia.tellero.app.redux.recipeoftheday;

import dagger.internal.Provider;

import de.tellero.api.client.CkApiClient;
import de.tellero.foundation.util.coroutine.CoroutineContextProvider;

public final class RecipeOfTheDayMiddleware_Factory implements Provider<RecipeOfTheDayMiddleware> {
  private final javax.inject.Provider<CkApiClient> apiProvider;

  private final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  public RecipeOfTheDayMiddleware_Factory(javax.inject.Provider<CkApiClient> apiProvider,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.apiProvider = apiProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public RecipeOfTheDayMiddleware get() {
    // The API client is resolved before the coroutine context provider, and every call constructs
    // a separate middleware through newInstance.
    return newInstance(apiProvider.get(), coroutineContextProvider.get());
  }

  /**
   * Static counterpart of the constructor; it only stores the two providers and resolves neither
   * until get() is called.
   */
  public static RecipeOfTheDayMiddleware_Factory create(javax.inject.Provider<CkApiClient> apiProvider,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider) {
    return new RecipeOfTheDayMiddleware_Factory(apiProvider, coroutineContextProvider);
  }

  public static RecipeOfTheDayMiddleware newInstance(CkApiClient api,
      CoroutineContextProvider coroutineContextProvider) {
    return new RecipeOfTheDayMiddleware(api, coroutineContextProvider);
  }
}
