/*
 * Builds ReweMiddleware objects for Dagger from a ReweService provider and a coroutine context
 * provider. create only stores the two providers. get asks each provider for a value, service
 * first, and hands both to newInstance, which calls the constructor. Every get produces a new
 * middleware.
 */
package de.zendenia.tellero.app.redux.rewe;

import dagger.internal.Provider;

import de.tellero.foundation.util.coroutine.CoroutineContextProvider;
import de.zendenia.tellero.app.redux.rewe.api.ReweService;

public final class ReweMiddleware_Factory implements Provider<ReweMiddleware> {
  private final javax.inject.Provider<ReweService> reweServiceProvider;

  private final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  public ReweMiddleware_Factory(javax.inject.Provider<ReweService> reweServiceProvider,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.reweServiceProvider = reweServiceProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public ReweMiddleware get() {
    return newInstance(reweServiceProvider.get(), coroutineContextProvider.get());
  }

  public static ReweMiddleware_Factory create(javax.inject.Provider<ReweService> reweServiceProvider,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider) {
    return new ReweMiddleware_Factory(reweServiceProvider, coroutineContextProvider);
  }

  /**
   * Usable directly with dependencies built by hand, bypassing the providers.
   */
  public static ReweMiddleware newInstance(ReweService reweService,
      CoroutineContextProvider coroutineContextProvider) {
    return new ReweMiddleware(reweService, coroutineContextProvider);
  }
}
