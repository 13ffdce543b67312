/*
 * Builds a RezeptDesTagesMiddleware for Dagger from two injected providers, one for the ApiService
 * and one for the CoroutineContextProvider. The constructor and create only store these providers.
 * Each get call resolves both and constructs a new middleware, so every call returns a distinct
 * object.
 */
package de.zendenia.tellero.app.redux.rezept_des_tages;

import dagger.internal.Factory;

import de.zendenia.tellero.app.service.ApiService;
import de.zendenia.tellero.app.util.coroutine.CoroutineContextProvider;

import javax.inject.Provider;

public final class RezeptDesTagesMiddleware_Factory implements Factory<RezeptDesTagesMiddleware> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<CoroutineContextProvider> coroutineContextProvider;

  public RezeptDesTagesMiddleware_Factory(Provider<ApiService> apiServiceProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public RezeptDesTagesMiddleware get() {
    // Both providers are read on every call, in constructor-argument order: the API service first,
    // then the coroutine context provider.
    return new RezeptDesTagesMiddleware(apiServiceProvider.get(), coroutineContextProvider.get());
  }

  public static Factory<RezeptDesTagesMiddleware> create(Provider<ApiService> apiServiceProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    return new RezeptDesTagesMiddleware_Factory(apiServiceProvider, coroutineContextProvider);
  }
}
