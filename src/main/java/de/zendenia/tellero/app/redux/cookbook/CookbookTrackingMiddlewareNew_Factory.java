/*
 * Creates CookbookTrackingMiddlewareNew for dependency injection from a single IAnalyticsTracker
 * provider. The factory holds the provider. get resolves it on each call and passes the tracker to
 * newInstance, which calls the constructor.
 */
package de.zendenia.tellero.app.redux.cookbook;

import dagger.internal.Provider;

import de.tellero.foundation.analytics.IAnalyticsTracker;

public final class CookbookTrackingMiddlewareNew_Factory implements Provider<CookbookTrackingMiddlewareNew> {
  private final javax.inject.Provider<IAnalyticsTracker> analyticsTrackerProvider;

  public CookbookTrackingMiddlewareNew_Factory(
      javax.inject.Provider<IAnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  /**
   * Each call yields a new middleware; whether the tracker is shared is decided by its provider.
   */
  @Override
  public CookbookTrackingMiddlewareNew get() {
    return newInstance(analyticsTrackerProvider.get());
  }

  public static CookbookTrackingMiddlewareNew_Factory create(
      javax.inject.Provider<IAnalyticsTracker> analyticsTrackerProvider) {
    return new CookbookTrackingMiddlewareNew_Factory(analyticsTrackerProvider);
  }

  public static CookbookTrackingMiddlewareNew newInstance(IAnalyticsTracker analyticsTracker) {
    return new CookbookTrackingMiddlewareNew(analyticsTracker);
  }
}
