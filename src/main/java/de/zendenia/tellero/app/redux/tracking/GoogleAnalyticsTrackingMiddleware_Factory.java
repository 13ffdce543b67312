/*
 * Builds GoogleAnalyticsTrackingMiddleware objects, passing each one the ContextProvider obtained
 * from the stored provider at the time get runs.
 */
package de.zendenia.tellero.app.redux.tracking;

import dagger.internal.Factory;

import de.tellero.raclette.ContextProvider;

import javax.inject.Provider;

public final class GoogleAnalyticsTrackingMiddleware_Factory implements Factory<GoogleAnalyticsTrackingMiddleware> {
  private final Provider<ContextProvider> contextProvider;

  public GoogleAnalyticsTrackingMiddleware_Factory(Provider<ContextProvider> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GoogleAnalyticsTrackingMiddleware get() {
    // A new middleware is constructed on every call. The provider is queried each time rather than
    // once when the factory is created.
    return new GoogleAnalyticsTrackingMiddleware(contextProvider.get());
  }

  public static Factory<GoogleAnalyticsTrackingMiddleware> create(
      Provider<ContextProvider> contextProvider) {
    return new GoogleAnalyticsTrackingMiddleware_Factory(contextProvider);
  }
}
