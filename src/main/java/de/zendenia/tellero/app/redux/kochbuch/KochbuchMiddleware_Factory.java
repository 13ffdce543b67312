/*
 * Supplies KochbuchMiddleware to Dagger from providers of RezeptMediator, ResourcesService and
 * CoroutineContextProvider. The providers are stored in the constructor. Each get resolves them in
 * that order and hands them to the middleware constructor, so a new middleware comes back on every
 * call.
 */
package de.zendenia.tellero.app.redux.kochbuch;

import dagger.internal.Factory;

import de.zendenia.tellero.app.redux.rezept.RezeptMediator;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.util.coroutine.CoroutineContextProvider;

import javax.inject.Provider;

public final class KochbuchMiddleware_Factory implements Factory<KochbuchMiddleware> {
  private final Provider<RezeptMediator> rezeptMediatorProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  private final Provider<CoroutineContextProvider> coroutineContextProvider;

  /**
   * Only stores the three providers. None of them is invoked until get runs.
   */
  public KochbuchMiddleware_Factory(Provider<RezeptMediator> rezeptMediatorProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.rezeptMediatorProvider = rezeptMediatorProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public KochbuchMiddleware get() {
    // The positional order of mediator, resources service, then coroutine context provider has to
    // match the KochbuchMiddleware constructor. Swapping two of them would fail to compile only if
    // their types differ.
    return new KochbuchMiddleware(rezeptMediatorProvider.get(), resourcesServiceProvider.get(), coroutineContextProvider.get());
  }

  /**
   * Static entry point taking the providers in the same order as the constructor. It returns a new
   * factory on each call.
   */
  public static Factory<KochbuchMiddleware> create(Provider<RezeptMediator> rezeptMediatorProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    return new KochbuchMiddleware_Factory(rezeptMediatorProvider, resourcesServiceProvider, coroutineContextProvider);
  }
}
