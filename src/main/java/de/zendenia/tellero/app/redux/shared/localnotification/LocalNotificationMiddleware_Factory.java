/*
 * Builds LocalNotificationMiddleware objects from three providers: a coroutine context provider, a
 * LocalNotificationFeature and a ResourcesService. The providers are stored at construction and
 * only read inside get, so each dependency is resolved when a middleware is requested, not when
 * the factory is made.
 */
package de.zendenia.tellero.app.redux.shared.localnotification;

import dagger.internal.Factory;

import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.util.coroutine.CoroutineContextProvider;

import javax.inject.Provider;

public final class LocalNotificationMiddleware_Factory implements Factory<LocalNotificationMiddleware> {
  private final Provider<CoroutineContextProvider> coroutineContextProvider;

  private final Provider<LocalNotificationFeature> localNotificationProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  public LocalNotificationMiddleware_Factory(
      Provider<CoroutineContextProvider> coroutineContextProvider,
      Provider<LocalNotificationFeature> localNotificationProvider,
      Provider<ResourcesService> resourcesServiceProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
    this.localNotificationProvider = localNotificationProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  @Override
  public LocalNotificationMiddleware get() {
    // All three providers are read again on each call and passed in the middleware constructor's
    // parameter order. No instance is kept between calls.
    return new LocalNotificationMiddleware(coroutineContextProvider.get(), localNotificationProvider.get(), resourcesServiceProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor, but returns the object typed as the
   * Factory interface.
   */
  public static Factory<LocalNotificationMiddleware> create(
      Provider<CoroutineContextProvider> coroutineContextProvider,
      Provider<LocalNotificationFeature> localNotificationProvider,
      Provider<ResourcesService> resourcesServiceProvider) {
    return new LocalNotificationMiddleware_Factory(coroutineContextProvider, localNotificationProvider, resourcesServiceProvider);
  }
}
