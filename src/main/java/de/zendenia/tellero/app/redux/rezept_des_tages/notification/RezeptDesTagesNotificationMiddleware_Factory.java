/*
 * Creates a RezeptDesTagesNotificationMiddleware for Dagger from three providers: the notification
 * feature, an ApiService and a CoroutineContextProvider. The fields hold only providers, and the
 * actual dependencies are resolved inside get. Each call therefore builds a new middleware from
 * whatever the providers return at that time.
 */
package de.zendenia.tellero.app.redux.rezept_des_tages.notification;

import dagger.internal.Factory;

import de.zendenia.tellero.app.service.ApiService;
import de.zendenia.tellero.app.util.coroutine.CoroutineContextProvider;

import javax.inject.Provider;

public final class RezeptDesTagesNotificationMiddleware_Factory
    implements Factory<RezeptDesTagesNotificationMiddleware> {
  /**
   * Held as a Provider rather than an instance, so the feature is not obtained until a middleware
   * is requested.
   */
  private final Provider<RezeptDesTagesNotificationFeature> rezeptDesTagesNotificationFeatureProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<CoroutineContextProvider> coroutineContextProvider;

  public RezeptDesTagesNotificationMiddleware_Factory(
      Provider<RezeptDesTagesNotificationFeature> rezeptDesTagesNotificationFeatureProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.rezeptDesTagesNotificationFeatureProvider = rezeptDesTagesNotificationFeatureProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public RezeptDesTagesNotificationMiddleware get() {
    // Arguments follow the middleware constructor order: feature, then API service, then coroutine
    // context provider.
    return new RezeptDesTagesNotificationMiddleware(
        rezeptDesTagesNotificationFeatureProvider.get(),
        apiServiceProvider.get(),
        coroutineContextProvider.get());
  }

  public static Factory<RezeptDesTagesNotificationMiddleware> create(
      Provider<RezeptDesTagesNotificationFeature> rezeptDesTagesNotificationFeatureProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    return new RezeptDesTagesNotificationMiddleware_Factory(
        rezeptDesTagesNotificationFeatureProvider, apiServiceProvider, coroutineContextProvider);
  }
}
