/*
 * Builds ShopMiddleware objects from a coroutine context provider, a RevenueCatService and a
 * ResourcesService, each obtained through an injected provider. create wraps the three providers,
 * and get resolves them left to right and constructs a middleware on every call. newInstance is
 * the direct route when the three services are already at hand.
 */
package de.zendenia.tellero.app.redux.shop;

import dagger.internal.Provider;

import de.tellero.foundation.util.coroutine.CoroutineContextProvider;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.service.RevenueCatService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShopMiddleware_Factory implements Provider<ShopMiddleware> {
  // Holds the provider of the CoroutineContextProvider, not a CoroutineContextProvider itself.
  private final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  private final javax.inject.Provider<RevenueCatService> revenueCatServiceProvider;

  private final javax.inject.Provider<ResourcesService> resourcesServiceProvider;

  public ShopMiddleware_Factory(javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider,
      javax.inject.Provider<RevenueCatService> revenueCatServiceProvider,
      javax.inject.Provider<ResourcesService> resourcesServiceProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
    this.revenueCatServiceProvider = revenueCatServiceProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  @Override
  public ShopMiddleware get() {
    return newInstance(coroutineContextProvider.get(), revenueCatServiceProvider.get(), resourcesServiceProvider.get());
  }

  public static ShopMiddleware_Factory create(
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider,
      javax.inject.Provider<RevenueCatService> revenueCatServiceProvider,
      javax.inject.Provider<ResourcesService> resourcesServiceProvider) {
    return new ShopMiddleware_Factory(coroutineContextProvider, revenueCatServiceProvider, resourcesServiceProvider);
  }

  // Arguments reach the constructor unchanged and in the same order.
  public static ShopMiddleware newInstance(CoroutineContextProvider coroutineContextProvider,
      RevenueCatService revenueCatService, ResourcesService resourcesService) {
    return new ShopMiddleware(coroutineContextProvider, revenueCatService, resourcesService);
  }
}
